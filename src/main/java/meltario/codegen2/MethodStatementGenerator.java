package meltario.codegen2;

import app.bytecode.CodeVisitor;

import b.G;
import b.a.b.L;

import meltario.Compiler;
import meltario.check.MethodSymbol;
import meltario.check.TypedSymbol;

public final class MethodStatementGenerator extends b.e.f implements G {
   private final Compiler owner;
   private final CodeVisitor context;
   private final MethodSymbol tree;
   private final L op;

   /**
    * The argument must be a TypedSymbol, and the result is always b.e.l.a.
    */
   public final Object a(Object symbol) {
      MethodSymbol under;
      MethodStatementGenerator l;
      L o;
      TypedSymbol s;
      Compiler i;
      // The trailing name belongs to the class owning the stored method, not to the symbol passed
      // in.
      CodeGenerator.generateStatement(i = (l = this).owner, l.context, (TypedSymbol)(s = (TypedSymbol)symbol), o = l.op, ((MethodSymbol)(under = l.tree)).getOwner().getName());
      return b.e.l.a;
   }

   public MethodStatementGenerator(Compiler owner, CodeVisitor context, MethodSymbol tree, L op) {
      super();
      this.owner = owner;
      this.context = context;
      this.tree = tree;
      this.op = op;
   }
}
