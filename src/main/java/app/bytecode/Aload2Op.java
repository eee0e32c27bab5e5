/*
 * Singleton Instruction for ALOAD_2: opcode 44, stack change +1, length one byte, with a name and
 * hash code fixed per class.
 */
package app.bytecode;

public final class Aload2Op extends Instruction implements b.B, b.G {
   public static Aload2Op INSTANCE;

   static {
      new Aload2Op();
   }

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final int hashCode() { return -191024486; }

   public final String toString() { return "ALOAD_2"; }

   public final String f() { return "ALOAD_2"; }

   public final int e_() { return 0; }

   public final Object b_(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   /**
    * This is only a type test; equals is not overridden, so two instances compare by identity.
    */
   public final boolean b_(Object obj) { return obj instanceof Aload2Op; }

   public Aload2Op() { super((byte)44, OperandFactory.INSTANCE.create(1), OperandFactory.INSTANCE.create(1));
      Aload2Op.this.INSTANCE = this;
   }
}
