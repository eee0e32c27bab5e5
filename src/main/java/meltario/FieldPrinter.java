/*
 * Prints one class field as a VarDecl through TreePrinter.print, giving text such as "var x :
 * Int;". The ClassDecl case maps the fields through it after raising the level to the member
 * indentation.
 */
package meltario;

import b.G;

import meltario.ast.VarDecl;

public final class FieldPrinter extends b.e.f implements G
{
  private final boolean      withSymbols;
  private final b.e.m indentState;

  public final Object a(Object argument)
  {
    final VarDecl      varDecl       = (VarDecl) argument;

    return
                  TreePrinter.instance.print(
                    varDecl,
                    withSymbols,
                    indentState
                  );
  }

  public          FieldPrinter(boolean withSymbols,
                                                          b.e.m indentState)
  {
    super();
    this.withSymbols = withSymbols;
    this.indentState = indentState;
  }
}
