/*
 * Singleton Instruction for BIPUSH, opcode 16: it pushes one int and has length 2, counting the
 * signed byte operand.
 */
package app.bytecode;

public final class BipushOp extends Instruction implements b.B, b.G {
   public static BipushOp INSTANCE;

   static {
      new BipushOp();
   }

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final int hashCode() { return 1959408609; }

   public final String toString() { return "BIPUSH"; }

   public final String f() { return "BIPUSH"; }

   public final int e_() { return 0; }

   public final Object b_(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public final boolean b_(Object obj) { return obj instanceof BipushOp; }

   /**
    * IntConstantOp emits it for values from -128 to 127 that lie outside -1 to 5, followed by a
    * RawByteOperand that holds the value.
    */
   public BipushOp() { super((byte)16, OperandFactory.INSTANCE.create(1), OperandFactory.INSTANCE.create(2));
      BipushOp.this.INSTANCE = this;
   }
}
