package app.bytecode;

public final class ClassFileDefaults {
  private final int hashCode;

  private final short flags;

  private final short descriptorIndex;

  private final short nameIndex;

  private final short typeIndex;

  private final short classIndex;

  private final String name;

  private final String descriptor;

  public final int getMagic() {
    return hashCode;
  }

  public final short getMinorVersion() {
    return flags;
  }

  public final short getMajorVersion() {
    return descriptorIndex;
  }

  public final short getClassAccessFlags() {
    return nameIndex;
  }

  public final short getMethodAccessFlags() {
    return typeIndex;
  }

  public final short getFieldAccessFlags() {
    return classIndex;
  }

  public final String getConstructorName() {
    return name;
  }

  public final String getConstructorDescriptor() {
    return descriptor;
  }

  public static ClassFileDefaults INSTANCE;
  /**
   * The constructor is private and is called only by the static block, so INSTANCE holds the
   * single instance.
   */
  private ClassFileDefaults() {
    INSTANCE = this;
    // class-file magic number
    hashCode = 0xcafebabe;
    flags = (short) 0;
    descriptorIndex = (short) 0x31;
    nameIndex = AccessFlags.instance.synchronizedFlag();
    typeIndex = AccessFlags.instance.publicFlag();
    classIndex = AccessFlags.instance.protectedFlag();
    // The JVM requires constructors to be named <init>. "()V" means no arguments and a void
    // return.
    name = "<init>";
    descriptor = "()V";
  }
  static {
    new ClassFileDefaults();
  }
}
