package app.bytecode;

public final class StringConstantOp extends b.e.f implements b.G {
   private final String text;

   /**
    * Pushes the pool index of the text's UTF-8 entry. The string table is keyed by that index.
    */
   public final Object a(Object o) {
      final CodeVisitor visitor = (CodeVisitor)o;
      final ConstantPoolBuilder pool = visitor.constantPool();
      final short index = visitor.constantPool().addUtf8(this.text);
      return visitor.visit(PushFactory.INSTANCE.createLdc(a.a_2.d(pool.getStringTable().a(Short.valueOf(index), new StringConstantEntry(pool, index)))));
   }

   public StringConstantOp(String text) {
      this.text = text;
   }
}
