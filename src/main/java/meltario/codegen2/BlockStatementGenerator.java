package meltario.codegen2;

import app.bytecode.CodeVisitor;

import b.G;
import b.a.b.L;

import meltario.Compiler;
import meltario.check.TypedSymbol;

public final class BlockStatementGenerator extends b.e.f implements G {
   private final Compiler owner;
   private final CodeVisitor context;
   private final L op;
   private final String name;

   /**
    * Same inputs as ArgumentGenerator, but the symbol is compiled as a statement (of a block) rather
    * than as an expression. The argument must be a TypedSymbol.
    */
   public final Object a(Object symbol) {
      CodeGenerator.generateStatement(this.owner, this.context, (TypedSymbol)symbol, this.op, this.name);
      return b.e.l.a;
   }

   public BlockStatementGenerator(Compiler owner, CodeVisitor context, L op, String name) {
      super();
      this.owner = owner;
      this.context = context;
      this.op = op;
      this.name = name;
   }
}
