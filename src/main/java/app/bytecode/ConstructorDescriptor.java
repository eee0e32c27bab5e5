package app.bytecode;

public final class ConstructorDescriptor {
  private final int hashCode;

  private final short flags;

  private final short descriptorIndex;

  private final short nameIndex;

  private final short typeIndex;

  private final short classIndex;

  private final String name;

  private final String descriptor;

  public final int getHashCode() {
    return hashCode;
  }

  public final short getFlags() {
    return flags;
  }

  public final short getDescriptorIndex() {
    return descriptorIndex;
  }

  public final short getNameIndex() {
    return nameIndex;
  }

  public final short getTypeIndex() {
    return typeIndex;
  }

  public final short getClassIndex() {
    return classIndex;
  }

  public final String getName() {
    return name;
  }

  public final String getDescriptor() {
    return descriptor;
  }

  public static ConstructorDescriptor INSTANCE;
  /**
   * The constructor is private and is called only by the static block, so INSTANCE holds the
   * single instance.
   */
  private ConstructorDescriptor() {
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
    new ConstructorDescriptor();
  }
}
