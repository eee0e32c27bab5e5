package app.bytecode;

public final class AreturnOp extends Instruction implements b.B, b.G {
   public static AreturnOp INSTANCE;

   static {
      new AreturnOp();
   }

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final int hashCode() { return -27902799; }

   public final String toString() { return "ARETURN"; }

   public final String f() { return "ARETURN"; }

   public final int e_() { return 0; }

   public final Object b_(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public final boolean b_(Object obj) { return obj instanceof AreturnOp; }

   /**
    * 176 exceeds the signed byte range, so it goes through Narrowing.toByte rather than a cast. It
    * pops one reference and is one byte long.
    */
   public AreturnOp() { super(Narrowing.INSTANCE.toByte(176), OperandFactory.INSTANCE.create(-1), OperandFactory.INSTANCE.create(1));
      AreturnOp.this.INSTANCE = this;
   }
}
