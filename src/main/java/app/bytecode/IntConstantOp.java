/*
 * Chooses how to load an int constant through a CodeVisitor, by range. Values from -1 to 5 get a
 * dedicated ICONST instruction, byte and short ranges get BIPUSH or SIPUSH with a raw operand, and
 * larger values get LDC of a constant-pool integer entry.
 */
package app.bytecode;

public final class IntConstantOp extends b.e.f implements b.G {
   private final int value;

   public final Object a(Object o) {
      final CodeVisitor visitor = (CodeVisitor)o;
      // These checks must come before the byte-range test; otherwise 5 would become BIPUSH plus an
      // operand byte.
      if (this.value == -1) return visitor.visit(IconstM1Insn.INSTANCE);
      if (this.value == 0) return visitor.visit(Iconst0Insn.INSTANCE);
      if (this.value == 1) return visitor.visit(Iconst1Insn.INSTANCE);
      if (this.value == 2) return visitor.visit(Iconst2Insn.INSTANCE);
      if (this.value == 3) return visitor.visit(Iconst3Insn.INSTANCE);
      if (this.value == 4) return visitor.visit(Iconst4Insn.INSTANCE);
      if (this.value == 5) return visitor.visit(Iconst5Insn.INSTANCE);
      if (this.value >= -128 && this.value <= 127) {
         return visitor.visit(BipushOp.INSTANCE).visit(new RawByteOperand((byte)this.value));
      } else if (this.value >= -32768 && this.value <= 32767) {
         // Example: 1000 misses the byte range, so it is written as SIPUSH followed by a
         // RawShortOperand holding 1000.
         return visitor.visit(SiPushInsn.INSTANCE).visit(new RawShortOperand((short)this.value));
      } else {
         // Values outside the short range are loaded through a constant-pool entry
         final ConstantPoolBuilder pool = visitor.constantPool();
         return visitor.visit(PushFactory.INSTANCE.createLdc(a.a_2.d(pool.getIntegerTable().a(Integer.valueOf(this.value), new IntegerEntry(pool, this.value)))));
      }
   }

   public IntConstantOp(int value) {
      this.value = value;
   }
}
