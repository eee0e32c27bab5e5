/*
 * Compiles each TypedSymbol passed to a as a statement of one method, writing through a fixed code
 * handler and variable map.
 */
package meltario.codegen2;

import app.bytecode.CodeVisitor;

import b.G;
import b.a.b.L;

import meltario.Compiler;
import meltario.check.MethodSymbol;
import meltario.check.TypedSymbol;

public final class MethodStatementGenerator extends b.e.f implements G {
   private final Compiler compiler;
   private final CodeVisitor codeHandler;
   private final MethodSymbol method;
   private final L varMap;

   public final Object a(Object symbol) {
      // The class name is read from the method's owner on every call, where
      // BlockStatementGenerator stores it.
      CodeGenerator.generateStatement(this.compiler, this.codeHandler, (TypedSymbol)symbol, this.varMap, this.method.getOwner().getName());
      // The result is b.e.l.a and carries nothing from the generated code.
      return b.e.l.a;
   }

   public MethodStatementGenerator(Compiler compiler, CodeVisitor codeHandler, MethodSymbol method, L varMap) {
      super();
      this.compiler = compiler;
      this.codeHandler = codeHandler;
      this.method = method;
      this.varMap = varMap;
   }
}
