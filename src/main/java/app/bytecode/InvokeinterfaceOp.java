/*
 * Singleton Instruction for INVOKEINTERFACE, opcode 185, five bytes long. Its stack change depends
 * on the method descriptor, so b.s.a is passed instead of an OperandFactory value.
 */
package app.bytecode;

public final class InvokeinterfaceOp extends Instruction implements b.B, b.G {
   public static InvokeinterfaceOp INSTANCE;

   static {
      new InvokeinterfaceOp();
   }

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final int hashCode() { return 735333281; }

   public final String toString() { return "INVOKEINTERFACE"; }

   public final String f() { return "INVOKEINTERFACE"; }

   public final int e_() { return 0; }

   public final Object b_(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public final boolean b_(Object obj) { return obj instanceof InvokeinterfaceOp; }

   /**
    * The five bytes are the opcode, a two-byte pool index, an argument-count byte and a zero byte.
    */
   public InvokeinterfaceOp() { super(Narrowing.INSTANCE.toByte(185), b.s.a, OperandFactory.INSTANCE.create(5));
      InvokeinterfaceOp.this.INSTANCE = this;
   }
}
