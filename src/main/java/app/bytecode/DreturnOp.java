/*
 * Singleton Instruction for DRETURN, opcode 175, one byte long, with stack change -2 because a
 * double fills two stack slots.
 */
package app.bytecode;

public final class DreturnOp extends Instruction implements b.B, b.G {
   public static DreturnOp INSTANCE;

   static {
      new DreturnOp();
   }

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final int hashCode() { return -1660359052; }

   public final String toString() { return "DRETURN"; }

   public final String f() { return "DRETURN"; }

   public final int e_() { return 0; }

   public final Object b_(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public final boolean b_(Object obj) { return obj instanceof DreturnOp; }

   /**
    * Compare ARETURN's -1: this value reflects the width of the value popped, not the number of
    * values popped.
    */
   public DreturnOp() { super(Narrowing.INSTANCE.toByte(175), OperandFactory.INSTANCE.create(-2), OperandFactory.INSTANCE.create(1));
      DreturnOp.this.INSTANCE = this;
   }
}
