/*
 * Constant pool entry for a string literal. It holds only the pool index of a Utf8 entry with the
 * text, and writeTo emits the tag followed by that index. equals and b_(int) both work on that
 * single index.
 */
package app.bytecode;

/** Represents a string entry referencing a UTF-8 constant. */
public final class StringConstant extends ConstantPoolEntry implements b.B, b.G {
  private final short stringIndex;

  public StringConstant(final short stringIndex) {
    super(ConstantTags.INSTANCE.getStringTag());
    this.stringIndex = stringIndex;
  }

  public final b.a.y d_() {
    return b.c.v.a(this);
  }

  public final ByteWriter writeTo(final ByteWriter writer) {
    // Only the index is written, so the Utf8 entry it points at has to be in the same pool for the
    // output to resolve.
    return writer.writeByte(this.b()).writeShort(this.stringIndex);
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
      if (!(o instanceof StringConstant)) {
        return false;
      }
      final StringConstant other = (StringConstant) o;
      // Equal when the indices match and the other side's b_ accepts this type, whatever the text
      // behind them.
      if (other.stringIndex != this.stringIndex || !other.b_(this)) {
        return false;
      }
    }
    return true;
  }

  public final String f() {
    return "CPStringInfo";
  }

  public final int e_() {
    return 1;
  }

  public final Object b_(final int index) {
    // The only valid position is 0; any other index throws with the index as the message.
    if (index == 0) {
      return this.stringIndex;
    }
    throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
  }

  public final boolean b_(final Object o) {
    return o instanceof StringConstant;
  }
}
