/*
 * Constant pool entry that pairs a name index with a descriptor index, both pointing at Utf8
 * entries. writeTo emits the tag, then the name index, then the descriptor index. equals compares
 * both indices, and b_(int) returns the name at position 0 and the descriptor at position 1.
 */
package app.bytecode;

/**
 * Represents a combined name-and-type entry referenced by descriptors and field/method entries.
 */
public final class NameAndTypeConstant extends ConstantPoolEntry implements b.B, b.G {
  private final short nameIndex;
  private final short descriptorIndex;

  public NameAndTypeConstant(final short nameIndex, final short descriptorIndex) {
    super(ConstantTags.INSTANCE.getNameAndTypeTag());
    this.nameIndex = nameIndex;
    this.descriptorIndex = descriptorIndex;
  }

  public final b.a.y d_() {
    return b.c.v.a(this);
  }

  public final short getDescriptorIndex() {
    return this.descriptorIndex;
  }

  public final ByteWriter writeTo(final ByteWriter writer) {
    // Name comes before descriptor, matching the class-file layout; reversing them would make
    // readers take the descriptor as the name.
    return writer.writeByte(this.b()).writeShort(this.nameIndex)
        .writeShort(this.descriptorIndex);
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
      if (!(o instanceof NameAndTypeConstant)) {
        return false;
      }
      final NameAndTypeConstant other = (NameAndTypeConstant) o;
      // Equal only when both indices match and the other object's b_ accepts this type.
      if (other.nameIndex != this.nameIndex
          || other.descriptorIndex != this.descriptorIndex
          || !other.b_(this)) {
        return false;
      }
    }
    return true;
  }

  public final String f() {
    return "CPNameAndTypeInfo";
  }

  public final int e_() {
    return 2;
  }

  public final Object b_(final int index) {
    switch (index) {
      case 0:
        return this.nameIndex;
      case 1:
        return this.descriptorIndex;
      default:
        // Any position other than 0 or 1 throws, with the index as the message; for example, -1
        // gives "-1".
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }
  }

  public final boolean b_(final Object o) {
    return o instanceof NameAndTypeConstant;
  }
}
