/*
 * Singleton Instruction for ASTORE_1, opcode 76, which pops one reference into local 1; stack
 * change -1, length one byte.
 */
package app.bytecode;

public final class Astore1Op extends Instruction implements b.B, b.G {
   public static Astore1Op INSTANCE;

   static {
      new Astore1Op();
   }

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final int hashCode() { return 447235282; }

   public final String toString() { return "ASTORE_1"; }

   public final String f() { return "ASTORE_1"; }

   /**
    * It reports zero indexed fields; b_(int) throws IndexOutOfBoundsException for any index, with
    * the index as its message.
    */
   public final int e_() { return 0; }

   public final Object b_(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public final boolean b_(Object obj) { return obj instanceof Astore1Op; }

   public Astore1Op() { super((byte)76, OperandFactory.INSTANCE.create(-1), OperandFactory.INSTANCE.create(1));
      Astore1Op.this.INSTANCE = this;
   }
}
