package meltario.codegen2;

import app.bytecode.CodeVisitor;

import b.G;
import b.a.b.L;

import meltario.Compiler;
import meltario.check.TypedSymbol;

public final class BlockStatementGenerator extends b.e.f implements G {
   private final Compiler compiler;
   private final CodeVisitor codeHandler;
   private final L varMap;
   private final String className;

   /**
    * Same inputs as ArgumentGenerator, but the symbol is compiled as a statement (of a block) rather
    * than as an expression. The argument must be a TypedSymbol.
    */
   public final Object a(Object symbol) {
      CodeGenerator.generateStatement(this.compiler, this.codeHandler, (TypedSymbol)symbol, this.varMap, this.className);
      return b.e.l.a;
   }

   public BlockStatementGenerator(Compiler compiler, CodeVisitor codeHandler, L varMap, String className) {
      super();
      this.compiler = compiler;
      this.codeHandler = codeHandler;
      this.varMap = varMap;
      this.className = className;
   }
}
