package meltario;

import b.G;

import meltario.ast.MethodDecl;

/**
 * Prints one MethodDecl of a class. Because the indentation state is shared by reference, the
 * method body indents relative to the class level.
 */
public final class MethodPrinter extends b.e.f implements G
{
  private final boolean      withSymbols;
  private final b.e.m indentState;

  public final Object a(Object argument)
  {
    final MethodPrinter reader        = this;

    final MethodDecl    meth          = (MethodDecl) argument;
    final boolean       showSymbols   = withSymbols;
    final b.e.m  indentState   = reader.indentState;

    final Object        result        =
                       TreePrinter.instance.print(
                         meth,
                         showSymbols,
                         indentState
                       );
    return result;
  }

  public          MethodPrinter(boolean withSymbols,
                                                      b.e.m indentState)
  {
    super();
    this.withSymbols = withSymbols;
    this.indentState = indentState;
  }
}
