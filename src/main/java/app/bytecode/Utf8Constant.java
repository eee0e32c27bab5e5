/*
 * Constant pool Utf8 entry. writeTo emits the tag, then value.length() cast to short, then each
 * element of value through ConstantWriter, one byte each. A separate text string can be attached
 * with setText and read back, but it plays no part in writing or equality.
 */
package app.bytecode;

import java.util.Objects;

/** Represents a UTF-8 entry in the constant pool. */
public final class Utf8Constant extends ConstantPoolEntry implements b.B, b.G {
  private final b.a.af value;
  /**
   * Mutable, unlike value; only setText and getText use it.
   */
  private String text;

  public Utf8Constant(final b.a.af value) {
    super(ConstantTags.INSTANCE.getUtf8Tag());
    this.value = value;
  }

  public final b.a.y d_() {
    return b.c.v.a(this);
  }

  public final Utf8Constant setText(final String text) {
    this.text = text;
    return this;
  }

  public final String getText() {
    return this.text;
  }

  public final ByteWriter writeTo(final ByteWriter writer) {
    // The length is cast to short, so only its low 16 bits are written.
    writer.writeByte(this.b()).writeShort((short) this.value.length());
    this.value.b(new ConstantWriter(writer));
    return writer;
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
      if (!(o instanceof Utf8Constant)) {
        return false;
      }
      final Utf8Constant other = (Utf8Constant) o;
      // Only value is compared, so two entries whose text differs are still equal.
      if (!Objects.equals(other.value, this.value) || !other.b_(this)) {
        return false;
      }
    }
    return true;
  }

  public final String f() {
    return "CPUtf8Info";
  }

  public final int e_() {
    return 1;
  }

  public final Object b_(final int index) {
    // The only valid position is 0, and it returns value rather than text.
    if (index == 0) {
      return this.value;
    }
    throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
  }

  public final boolean b_(final Object o) {
    return o instanceof Utf8Constant;
  }
}
