/*
 * Two-byte operand unit, such as SIPUSH's value or LDC_W's pool index; writeTo emits it through
 * writeShort. It has one indexed field, so e_ returns 1 even though getSize reports 2.
 */
package app.bytecode;

public final class RawShortOperand implements b.B, b.G, Emittable {
   private final short value;
   /**
    * Kind 2 marks a two-byte unit. Narrowing and byte operands use 1, and line markers use 0.
    */
   private final int kind = 2;

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final short getValue() {
      return this.value;
   }

   public final int getSize() {
      return this.kind;
   }

   public final ByteWriter writeTo(ByteWriter sink) {
      // For 1000, this writes the short 1000 through ByteWriter.writeShort, and that writer
      // decides the byte order.
      return sink.writeShort(this.value);
   }

   public final int hashCode() {
      return b.e.s.a_3.b(this);
   }

   public final String toString() {
      return b.e.s.a_3.a(this);
   }

   public final boolean equals(Object o) {
      // Compares the short values and requires the other object to pass the b_ test as a
      // RawShortOperand.
      return this == o?true:(o instanceof RawShortOperand?((RawShortOperand)o).value == this.value && ((RawShortOperand)o).b_(this):false);
   }

   public final String f() { return "RawBytes"; }

   public final int e_() { return 1; }

   public final Object b_(int index) {
      switch(index) {
      case 0:
         return Short.valueOf(this.value);
      default:
         throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }
   }

   public final boolean b_(Object obj) { return obj instanceof RawShortOperand; }

   public RawShortOperand(short value) {
      this.value = value;
   }
}
