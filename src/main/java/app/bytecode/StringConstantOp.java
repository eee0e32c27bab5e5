package app.bytecode;

public final class StringConstantOp extends b.e.f implements b.G {
   private final String text;

   /**
    * Pushes the pool index of the text's UTF-8 entry. The method table is keyed by that index.
    */
   public final Object a(Object o) {
      final CodeVisitor visitor = (CodeVisitor)o;
      final ConstantPool pool = visitor.pool();
      final short index = visitor.pool().addUtf8(this.text);
      return visitor.visit(InstructionFactory.INSTANCE.createSipush(a.a_2.d(pool.getMethodTable().a(Short.valueOf(index), new ShortConstantRef(pool, index)))));
   }

   public StringConstantOp(String text) {
      this.text = text;
   }
}
