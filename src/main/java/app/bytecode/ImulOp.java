/*
 * Singleton Instruction for IMUL, opcode 104: it pops two ints and pushes their product, so the
 * net stack change is -1, and it is one byte long.
 */
package app.bytecode;

public final class ImulOp extends Instruction implements b.B, b.G {
   public static ImulOp INSTANCE;

   static {
      new ImulOp();
   }

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final int hashCode() { return 2251451; }

   public final String toString() { return "IMUL"; }

   public final String f() { return "IMUL"; }

   public final int e_() { return 0; }

   public final Object b_(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public final boolean b_(Object obj) { return obj instanceof ImulOp; }

   /**
    * 104 fits in a signed byte, so a direct cast is enough here.
    */
   public ImulOp() { super((byte)104, OperandFactory.INSTANCE.create(-1), OperandFactory.INSTANCE.create(1));
      ImulOp.this.INSTANCE = this;
   }
}
