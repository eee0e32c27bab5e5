/*
 * Prints one method of a class by casting to MethodDecl and delegating to TreePrinter.print with
 * the captured flag and indentation state. The returned text starts with "def " and has no prefix;
 * the ClassDecl case supplies it.
 */
package meltario;

import b.G;

import meltario.ast.MethodDecl;

public final class MethodPrinter extends b.e.f implements G
{
  private final boolean      withSymbols;
  private final b.e.m indentState;

  public final Object a(Object argument)
  {
    final MethodDecl    meth          = (MethodDecl) argument;

    return
                       TreePrinter.instance.print(
                         meth,
                         withSymbols,
                         indentState
                       );
  }

  public          MethodPrinter(boolean withSymbols,
                                                      b.e.m indentState)
  {
    super();
    this.withSymbols = withSymbols;
    this.indentState = indentState;
  }
}
