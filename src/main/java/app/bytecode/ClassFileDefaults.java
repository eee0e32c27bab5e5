/*
 * Holds one shared set of class-file constants: the magic number, the version pair, default access
 * flags for classes, methods and fields, and the name and descriptor of a no-argument constructor.
 */
package app.bytecode;

public final class ClassFileDefaults {
  private final int magic;

  private final short minorVersion;

  private final short majorVersion;

  private final short classAccessFlags;

  private final short methodAccessFlags;

  private final short fieldAccessFlags;

  private final String name;

  private final String descriptor;

  public final int getMagic() {
    return magic;
  }

  public final short getMinorVersion() {
    return minorVersion;
  }

  public final short getMajorVersion() {
    return majorVersion;
  }

  public final short getClassAccessFlags() {
    return classAccessFlags;
  }

  public final short getMethodAccessFlags() {
    return methodAccessFlags;
  }

  public final short getFieldAccessFlags() {
    return fieldAccessFlags;
  }

  public final String getConstructorName() {
    return name;
  }

  public final String getConstructorDescriptor() {
    return descriptor;
  }

  public static ClassFileDefaults INSTANCE;
  private ClassFileDefaults() {
    // The static block's construction at class load is what sets INSTANCE, before any other field
    // is filled.
    INSTANCE = this;
    magic = 0xcafebabe;
    minorVersion = (short) 0;
    // 0x31 is 49 decimal.
    majorVersion = (short) 0x31;
    classAccessFlags = AccessFlags.instance.synchronizedFlag();
    methodAccessFlags = AccessFlags.instance.publicFlag();
    fieldAccessFlags = AccessFlags.instance.protectedFlag();
    // "<init>" with "()V" names a constructor that takes no arguments and returns void.
    name = "<init>";
    descriptor = "()V";
  }
  static {
    new ClassFileDefaults();
  }
}
