/*
 * Singleton Instruction for ASTORE_3, opcode 78, which stores the top reference in local 3; stack
 * change -1, one byte long.
 */
package app.bytecode;

public final class Astore3Op extends Instruction implements b.B, b.G {
   public static Astore3Op INSTANCE;

   static {
      new Astore3Op();
   }

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final int hashCode() { return 447235284; }

   public final String toString() { return "ASTORE_3"; }

   public final String f() { return "ASTORE_3"; }

   public final int e_() { return 0; }

   public final Object b_(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public final boolean b_(Object obj) { return obj instanceof Astore3Op; }

   public Astore3Op() { super((byte)78, OperandFactory.INSTANCE.create(-1), OperandFactory.INSTANCE.create(1));
      // INSTANCE is set during static initialization, and the first read of INSTANCE runs that
      // static block before returning.
      Astore3Op.this.INSTANCE = this;
   }
}
