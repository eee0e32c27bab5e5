package meltario.codegen2;

import app.bytecode.CodeVisitor;

import b.G;
import b.a.b.L;

import meltario.Compiler;
import meltario.check.TypedSymbol;

public final class ArgumentGenerator extends b.e.f implements G {
   private final Compiler owner;
   private final CodeVisitor context;
   private final L op;
   private final String name;

   /**
    * The argument must be a TypedSymbol. Compiler, context, op and name are fixed at construction,
    * so one instance serves every symbol.
    */
   public final Object a(Object symbol) {
      CodeGenerator.generateExpression(this.owner, (TypedSymbol)symbol, this.context, this.op, this.name);
      // Always the same constant, so callers use this only for its side effect.
      return b.e.l.a;
   }

   public ArgumentGenerator(Compiler owner, CodeVisitor context, L op, String name) {
      super();
      this.owner = owner;
      this.context = context;
      this.op = op;
      this.name = name;
   }
}
