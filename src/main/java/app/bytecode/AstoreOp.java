/*
 * Singleton Instruction for ASTORE, opcode 58, with stack change -1 and length 2, because a
 * one-byte local index follows the opcode.
 */
package app.bytecode;

public final class AstoreOp extends Instruction implements b.B, b.G {
   public static AstoreOp INSTANCE;

   static {
      new AstoreOp();
   }

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final int hashCode() { return 1940128032; }

   public final String toString() { return "ASTORE"; }

   public final String f() { return "ASTORE"; }

   public final int e_() { return 0; }

   public final Object b_(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public final boolean b_(Object obj) { return obj instanceof AstoreOp; }

   /**
    * Instruction.writeTo writes only the opcode, so the index byte has to be emitted separately
    * after it.
    */
   public AstoreOp() { super((byte)58, OperandFactory.INSTANCE.create(-1), OperandFactory.INSTANCE.create(2));
      AstoreOp.this.INSTANCE = this;
   }
}
