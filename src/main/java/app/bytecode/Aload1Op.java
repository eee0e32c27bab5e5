/*
 * Singleton Instruction for ALOAD_1 with opcode 43. It pushes one reference and takes one byte,
 * and Instruction.writeTo emits just that opcode.
 */
package app.bytecode;

public final class Aload1Op extends Instruction implements b.B, b.G {
   public static Aload1Op INSTANCE;

   static {
      new Aload1Op();
   }

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final int hashCode() { return -191024487; }

   public final String toString() { return "ALOAD_1"; }

   public final String f() { return "ALOAD_1"; }

   /**
    * It has zero indexed fields, so b_(int) below throws for every index, including 0.
    */
   public final int e_() { return 0; }

   public final Object b_(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public final boolean b_(Object obj) { return obj instanceof Aload1Op; }

   public Aload1Op() { super((byte)43, OperandFactory.INSTANCE.create(1), OperandFactory.INSTANCE.create(1));
      Aload1Op.this.INSTANCE = this;
   }
}
