/*
 * Single-byte operand unit written after an opcode, such as the value that follows BIPUSH or
 * NEWARRAY. Its size is 1 and writeTo emits exactly the stored byte. Its one indexed field, read
 * by b_(0) as a Byte, drives equality together with the type test.
 */
package app.bytecode;

public final class RawByteOperand implements b.B, b.G, Emittable {
   private final byte value;
   private final int kind = 1;

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final byte getValue() {
      return this.value;
   }

   public final int getSize() {
      return this.kind;
   }

   public final ByteWriter writeTo(ByteWriter sink) {
      return sink.writeByte(this.value);
   }

   public final int hashCode() {
      return b.e.s.a_3.b(this);
   }

   public final String toString() {
      return b.e.s.a_3.a(this);
   }

   public final boolean equals(Object o) {
      // Bytes compare as signed values, so (byte)200 equals (byte)-56.
      return this == o?true:(o instanceof RawByteOperand?((RawByteOperand)o).value == this.value && ((RawByteOperand)o).b_(this):false);
   }

   public final String f() { return "RawByte"; }

   public final int e_() { return 1; }

   public final Object b_(int index) {
      switch(index) {
      case 0:
         return Byte.valueOf(this.value);
      default:
         throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }
   }

   public final boolean b_(Object obj) { return obj instanceof RawByteOperand; }

   /**
    * Callers narrow the value beforehand; for 100, IntConstantOp passes (byte)100.
    */
   public RawByteOperand(byte value) {
      this.value = value;
   }
}
