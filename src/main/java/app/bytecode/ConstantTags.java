/*
 * Holds the one-byte tag that each constant pool entry writes first. INSTANCE is set during class
 * initialization, and entry classes pass the matching getter's value to their superclass
 * constructor.
 */
package app.bytecode;

/** Defines the constant pool tag values used in the class file. */
public final class ConstantTags {
  public static ConstantTags INSTANCE;

  static {
    new ConstantTags();
  }

  private ConstantTags() {
    INSTANCE = this;
  }

  /**
   * These values follow the JVM class-file tag numbering, such as 1 for Utf8, 7 for Class and 10
   * for Methodref. Changing one makes class-file readers misread the entry.
   */
  private final byte utf8Tag = 1;
  private final byte integerTag = 3;
  private final byte classTag = 7;
  private final byte stringTag = 8;
  private final byte fieldRefTag = 9;
  private final byte methodRefTag = 10;
  private final byte interfaceMethodRefTag = 11;
  private final byte nameAndTypeTag = 12;

  public final byte getClassTag() {
    return this.classTag;
  }

  public final byte getFieldRefTag() {
    return this.fieldRefTag;
  }

  public final byte getMethodRefTag() {
    return this.methodRefTag;
  }

  public final byte getInterfaceMethodRefTag() {
    return this.interfaceMethodRefTag;
  }

  public final byte getStringTag() {
    return this.stringTag;
  }

  public final byte getIntegerTag() {
    return this.integerTag;
  }

  public final byte getNameAndTypeTag() {
    return this.nameAndTypeTag;
  }

  public final byte getUtf8Tag() {
    return this.utf8Tag;
  }
}
