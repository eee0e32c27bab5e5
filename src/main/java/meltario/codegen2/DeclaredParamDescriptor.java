/*
 * Turns a VariableSymbol into the type descriptor that CodeGenerator derives from the symbol's
 * declared return type reference.
 */
package meltario.codegen2;

import b.G;

import meltario.check.TypedSymbol;
import meltario.check.VariableSymbol;

public final class DeclaredParamDescriptor extends b.e.f implements G {
   private final MethodAdder chain;

   public final Object a(Object symbol) {
      // The cast fails for any argument that is not a VariableSymbol.
      TypedSymbol variableSymbol = (VariableSymbol)symbol;
      return CodeGenerator.typeDescriptor(variableSymbol.getReturnTypeRef());
   }

   public DeclaredParamDescriptor(MethodAdder chain) {
      super();
      this.chain = chain;
   }
}
