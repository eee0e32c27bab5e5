package meltario.codegen2;

import app.bytecode.CodeVisitor;

import b.G;
import b.a.b.L;

import meltario.Compiler;
import meltario.check.TypedSymbol;

public final class ArgumentGenerator extends b.e.f implements G {
   private final Compiler compiler;
   private final CodeVisitor codeHandler;
   private final L varMap;
   private final String className;

   /**
    * The argument must be a TypedSymbol. The compiler, code handler, variable map and class name are
    * fixed at construction, so one instance serves every symbol.
    */
   public final Object a(Object symbol) {
      CodeGenerator.generateExpression(this.compiler, (TypedSymbol)symbol, this.codeHandler, this.varMap, this.className);
      // Always the same constant, so callers use this only for its side effect.
      return b.e.l.a;
   }

   public ArgumentGenerator(Compiler compiler, CodeVisitor codeHandler, L varMap, String className) {
      super();
      this.compiler = compiler;
      this.codeHandler = codeHandler;
      this.varMap = varMap;
      this.className = className;
   }
}
