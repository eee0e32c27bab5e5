package app.bytecode;

public final class IntValueOp extends b.e.f implements b.G {
   private final int value;

   public final Object a(Object o) {
      final CodeVisitor visitor = (CodeVisitor)o;
      // Writes NewArrayInsn, then the value as one byte operand.
      return visitor.visit(NewArrayInsn.INSTANCE).visit(new RawByteOperand(Narrowing.INSTANCE.toByte(this.value)));
   }

   public IntValueOp(int value) {
      this.value = value;
   }
}
