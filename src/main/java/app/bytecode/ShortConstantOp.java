package app.bytecode;

/**
 * Loads the pool entry at an index: LDC with a one-byte operand up to 255, LDC_W otherwise.
 */
public final class ShortConstantOp extends b.e.f implements b.G {
   private final short value;

   public final Object a(Object o) {
      final CodeVisitor visitor = (CodeVisitor)o;
      // Values that fit in one unsigned byte use the one-byte operand form; a negative short is an
      // index past 32767
      return (int)this.value >= 0 && (int)this.value <= 255?visitor.visit(LdcInsn.INSTANCE).visit(new RawByteOperand((byte)this.value)):visitor.visit(LdcWInsn.INSTANCE).visit(new RawShortOperand(this.value));
   }

   public ShortConstantOp(short value) {
      this.value = value;
   }
}
