/*
 * Gets a VarDecl's symbol cast to VariableSymbol; any other symbol kind fails the cast.
 */
package meltario.codegen2;

import b.G;

import meltario.check.VariableSymbol;
import meltario.ast.VarDecl;

public final class VarDeclSymbol extends b.e.f implements G {
   public final Object a(Object decl) {
      return (VariableSymbol)((VarDecl)decl).getSymbol();
   }
}
