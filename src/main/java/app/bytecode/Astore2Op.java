/*
 * Singleton Instruction for ASTORE_2, opcode 77, which stores the top reference in local 2; stack
 * change -1, one byte long.
 */
package app.bytecode;

public final class Astore2Op extends Instruction implements b.B, b.G {
   public static Astore2Op INSTANCE;

   static {
      new Astore2Op();
   }

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   /**
    * The hash code is constant per class and does not depend on state, which fits identity
    * equality on the single instance.
    */
   public final int hashCode() { return 447235283; }

   public final String toString() { return "ASTORE_2"; }

   public final String f() { return "ASTORE_2"; }

   public final int e_() { return 0; }

   public final Object b_(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public final boolean b_(Object obj) { return obj instanceof Astore2Op; }

   public Astore2Op() { super((byte)77, OperandFactory.INSTANCE.create(-1), OperandFactory.INSTANCE.create(1));
      Astore2Op.this.INSTANCE = this;
   }
}
