/*
 * Singleton Instruction for ALOAD_3: opcode 45, one pushed reference, one byte long.
 */
package app.bytecode;

public final class Aload3Op extends Instruction implements b.B, b.G {
   public static Aload3Op INSTANCE;

   static {
      new Aload3Op();
   }

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final int hashCode() { return -191024485; }

   public final String toString() { return "ALOAD_3"; }

   public final String f() { return "ALOAD_3"; }

   public final int e_() { return 0; }

   public final Object b_(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public final boolean b_(Object obj) { return obj instanceof Aload3Op; }

   /**
    * Both operand values come from OperandFactory.create, which builds a fresh b.H on each call,
    * so no two instances share an operand object.
    */
   public Aload3Op() { super((byte)45, OperandFactory.INSTANCE.create(1), OperandFactory.INSTANCE.create(1));
      Aload3Op.this.INSTANCE = this;
   }
}
