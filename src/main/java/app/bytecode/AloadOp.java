/*
 * Singleton Instruction for ALOAD, opcode 25. Unlike ALOAD_0 to ALOAD_3, its length value is 2,
 * because the opcode is followed by a one-byte local index.
 */
package app.bytecode;

public final class AloadOp extends Instruction implements b.B, b.G {
   public static AloadOp INSTANCE;

   static {
      new AloadOp();
   }

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final int hashCode() { return 62370983; }

   public final String toString() { return "ALOAD"; }

   public final String f() { return "ALOAD"; }

   public final int e_() { return 0; }

   public final Object b_(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public final boolean b_(Object obj) { return obj instanceof AloadOp; }

   /**
    * The stack change is +1, as in the fixed-slot forms; only the length differs.
    */
   public AloadOp() { super((byte)25, OperandFactory.INSTANCE.create(1), OperandFactory.INSTANCE.create(2));
      AloadOp.this.INSTANCE = this;
   }
}
