/*
 * Emits object creation for a named class, followed by a call to its no-argument constructor.
 */
package app.bytecode;

public final class NewObjectOp extends b.e.f implements b.G {
   public NewObjectOp(String className) {
      this.className = className;
   }

   private final String className;

   public Object a(Object arg) {
      CodeVisitor visitor = (CodeVisitor)arg;
      // The order is new with the class's pool index, then dup so a reference remains after
      // invokespecial consumes one, then "<init>" with "()V".
      return visitor.visit(NewInsn.INSTANCE).visit(new RawShortOperand(visitor.constantPool().addClass(visitor.constantPool().addUtf8(this.className)))).visit(DupInsn.INSTANCE).visit(InvokeSpecialFactory.createInvokeSpecial(this.className, "<init>", "()V"));
   }
}
