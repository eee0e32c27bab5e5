/*
 * Singleton Instruction for ARRAYLENGTH, opcode 190, one byte long. Its stack change is 0, since
 * it pops an array reference and pushes that array's length.
 */
package app.bytecode;

public final class ArraylengthOp extends Instruction implements b.B, b.G {
   public static ArraylengthOp INSTANCE;

   static {
      new ArraylengthOp();
   }

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final int hashCode() { return -715433377; }

   public final String toString() { return "ARRAYLENGTH"; }

   public final String f() { return "ARRAYLENGTH"; }

   public final int e_() { return 0; }

   public final Object b_(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public final boolean b_(Object obj) { return obj instanceof ArraylengthOp; }

   /**
    * writeTo emits only the opcode byte, so the array reference comes entirely from the operand
    * stack.
    */
   public ArraylengthOp() { super(Narrowing.INSTANCE.toByte(190), OperandFactory.INSTANCE.create(0), OperandFactory.INSTANCE.create(1));
      ArraylengthOp.this.INSTANCE = this;
   }
}
