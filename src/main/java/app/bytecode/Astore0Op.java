/*
 * Singleton Instruction for ASTORE_0, opcode 75: pops one reference into local 0, giving a stack
 * change of -1, and is one byte long.
 */
package app.bytecode;

public final class Astore0Op extends Instruction implements b.B, b.G {
   public static Astore0Op INSTANCE;

   static {
      new Astore0Op();
   }

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final int hashCode() { return 447235281; }

   public final String toString() { return "ASTORE_0"; }

   public final String f() { return "ASTORE_0"; }

   public final int e_() { return 0; }

   public final Object b_(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public final boolean b_(Object obj) { return obj instanceof Astore0Op; }

   /**
    * The slot is implied by the opcode, so no operand byte follows and the length stays 1, unlike
    * ASTORE's 2.
    */
   public Astore0Op() { super((byte)75, OperandFactory.INSTANCE.create(-1), OperandFactory.INSTANCE.create(1));
      Astore0Op.this.INSTANCE = this;
   }
}
