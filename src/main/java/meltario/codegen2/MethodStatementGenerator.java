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
      // The trailing name belongs to the class owning the stored method, not to the symbol passed
      // in.
      CodeGenerator.generateStatement(this.owner, this.context, (TypedSymbol)symbol, this.op, this.tree.getOwner().getName());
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
