/*
 * Describes ALOAD_0 as a singleton Instruction: opcode 42, stack change +1, one byte long, with a
 * name and hash code that are fixed per class.
 */
package app.bytecode;

public final class Aload0Op extends Instruction implements b.B, b.G {
   public static Aload0Op INSTANCE;

   static {
      new Aload0Op();
   }

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final int hashCode() { return -191024488; }

   public final String toString() { return "ALOAD_0"; }

   public final String f() { return "ALOAD_0"; }

   public final int e_() { return 0; }

   public final Object b_(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public final boolean b_(Object obj) { return obj instanceof Aload0Op; }

   public Aload0Op() { super((byte)42, OperandFactory.INSTANCE.create(1), OperandFactory.INSTANCE.create(1));
      // The static block's single construction sets INSTANCE here, and any further new call would
      // replace it.
      Aload0Op.this.INSTANCE = this;
   }
}
