/*
 * Maps a VariableSymbol to the descriptor CodeGenerator gives its return type reference, as
 * DeclaredParamDescriptor does, but holding a Compiler instead.
 */
package meltario.codegen2;

import b.G;

import meltario.Compiler;
import meltario.check.VariableSymbol;

public final class ParamDescriptor extends b.e.f implements G {
   private final Compiler owner;

   public final Object a(Object symbol) {
      return CodeGenerator.typeDescriptor(((VariableSymbol)symbol).getReturnTypeRef());
   }

   public ParamDescriptor(Compiler owner) {
      super();
      this.owner = owner;
   }
}
