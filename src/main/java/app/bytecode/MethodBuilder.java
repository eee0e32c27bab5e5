/*
 * Builds one method from a MethodInfo, its code attribute and a constant-pool builder.
 * getCodeHandler creates the CodeVisitor on first use with the method's current static flag and
 * keeps it in handler. When handler.c() is true, setAccessFlags rejects any change that would flip
 * the static bit.
 */
package app.bytecode;

public final class MethodBuilder {
   private final MethodInfo info;
   private final CodeAttributeInfo code;
   private final ConstantPoolBuilder pool;
   private final String paramDescs;
   private b.t handler;
   
   public final void setAccessFlags(short flags) throws b.e.n {
      if (handler.c()) {
         boolean wasStatic = info.isStatic();
         // Example: on a non-static method, flags 9 set becomesStatic while wasStatic is false, so
         // the call throws; flags 1 or 17 leave the static bit clear and pass.
         boolean becomesStatic = (short) (flags & AccessFlags.instance.staticFlag()) != 0;
         if (wasStatic != becomesStatic) {
            throw b.f.p.a("Cannot change the `static` attribute of a method after its CodeHandler has been issued.");
         }
      }
      info.setAccessFlags(flags);
   }
   
   public final CodeVisitor getCodeHandler() {
      if (handler.a()) {
         // The visitor captures info.isStatic() at this moment; later calls return the stored
         // visitor while handler.a() is false.
         b.H created = new b.H(new CodeVisitor(code, pool, paramDescs, info.isStatic()));
         handler = created;
      }
      return (CodeVisitor)handler.b();
   }
   
   public MethodBuilder(final MethodInfo info, final CodeAttributeInfo code, final ConstantPoolBuilder pool, final String paramDescs) {
      super();
      this.info = info;
      this.code = code;
      this.pool = pool;
      this.paramDescs = paramDescs;
      this.handler = b.s.a;
   }
}
