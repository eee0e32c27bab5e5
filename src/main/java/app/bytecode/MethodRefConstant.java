/*
 * Constant pool entry naming a method through two pool indices: one for a Class entry and one for
 * a NameAndType entry. writeTo emits the tag and then both indices. equals compares the two
 * indices, and b_(int) exposes them at positions 0 and 1.
 */
package app.bytecode;

/** Represents a method reference entry in the constant pool. */
public final class MethodRefConstant extends ConstantPoolEntry implements b.B, b.G {
  private final short classIndex;
  private final short nameAndTypeIndex;

  public MethodRefConstant(final short classIndex, final short nameAndTypeIndex) {
    super(ConstantTags.INSTANCE.getMethodRefTag());
    this.classIndex = classIndex;
    this.nameAndTypeIndex = nameAndTypeIndex;
  }

  public final b.a.y d_() {
    return b.c.v.a(this);
  }

  public final short getNameAndTypeIndex() {
    return this.nameAndTypeIndex;
  }

  public final ByteWriter writeTo(final ByteWriter writer) {
    // The order is tag, then class index, then name-and-type index, as the class-file layout
    // requires; swapping the two indices would point readers at the wrong entries.
    return writer.writeByte(this.b()).writeShort(this.classIndex)
        .writeShort(this.nameAndTypeIndex);
  }

  @Override
  public final int hashCode() {
    return b.e.s.b(this);
  }

  @Override
  public final String toString() {
    return b.e.s.a(this);
  }

  @Override
  public final boolean equals(final Object o) {
    if (this != o) {
      if (!(o instanceof MethodRefConstant)) {
        return false;
      }
      final MethodRefConstant other = (MethodRefConstant) o;
      // Equal only when both indices match and the other side's b_ accepts this type.
      if (other.classIndex != this.classIndex
          || other.nameAndTypeIndex != this.nameAndTypeIndex
          || !other.b_(this)) {
        return false;
      }
    }
    return true;
  }

  public final String f() {
    return "CPMethodRefInfo";
  }

  public final int e_() {
    return 2;
  }

  public final Object b_(final int index) {
    switch (index) {
      case 0:
        return this.classIndex;
      case 1:
        return this.nameAndTypeIndex;
      default:
        // Any position other than 0 or 1 throws, with the index as the message; for example, 2
        // gives "2".
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }
  }

  public final boolean b_(final Object o) {
    return o instanceof MethodRefConstant;
  }
}
