package meltario.codegen2;

import app.bytecode.bm;
import app.bytecode.bu;

import b.G;
import b.a.b.w;

import meltario.Compiler;
import meltario.check.MethodSymbol;
import meltario.ast.MethodDecl;

public final class ChainedCallAction extends b.e.f implements G {
   private final Compiler owner;
   private final bm mapper;

   /**
    * Exposed so ResolverStep can reach the compiler of the action that created it.
    */
   public final Compiler getOwner() {
      return this.owner;
   }

   public final Object a(Object decl) {
      MethodDecl x = (MethodDecl)decl;
      MethodSymbol mH = (MethodSymbol)x.getSymbol();
      // The mapper gets the converted return type, the method name and the scope mapped through
      // ResolverStep. Its a() result then goes to b.a.a.c.a with the declaration.
      bu ch = this.mapper.a(b.a.a.c.a(mH.getReturnTypeRef()), mH.getName(), (b.a.b.v)mH.getScope().a(new ResolverStep(this), w.a.c())).a();
      b.a.a.c.a(this.owner, ch, x);
      return b.e.l.a;
   }

   public ChainedCallAction(Compiler owner, bm mapper) {
      this.owner = owner;
      this.mapper = mapper;
      super();
   }
}
