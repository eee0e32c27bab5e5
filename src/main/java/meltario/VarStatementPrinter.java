/*
 * Prints one local variable declaration of a method as "var name : type;" through
 * TreePrinter.print. The MethodDecl case maps getLocals() through it, so the locals come before
 * the statements at the body's indentation level.
 */
package meltario;

import b.G;

import meltario.ast.VarDecl;

public final class VarStatementPrinter extends b.e.f implements G
{
  private final boolean      withSymbols;
  private final b.e.m indentState;

  public final Object a(Object argument)
  {
    final VarDecl             varDecl       = (VarDecl) argument;

    return
                TreePrinter.instance.print(
                  varDecl,
                  withSymbols,
                  indentState
                );
  }

  public          VarStatementPrinter(boolean withSymbols,
                                                                b.e.m indentState)
  {
    super();
    this.withSymbols = withSymbols;
    this.indentState = indentState;
  }
}
