/*
 * Prints one statement of a method body through TreePrinter.print. The MethodDecl case maps
 * getStats() through it after raising the level and places the statements one per line at that
 * level, before the return line.
 */
package meltario;

import b.G;

import meltario.check.TypedSymbol;

public final class StatementPrinter extends b.e.f implements G
{
  private final boolean      withSymbols;
  /**
   * Holds the same state object the MethodDecl case mutates, so nested blocks indent from the
   * method body's level.
   */
  private final b.e.m indentState;

  public final Object a(Object argument)
  {
    final TypedSymbol              stat          = (TypedSymbol) argument;

    return
                                            TreePrinter.instance.print(
                                              stat,
                                              withSymbols,
                                              indentState
                                            );
  }

  public          StatementPrinter(boolean withSymbols,
                                                           b.e.m indentState)
  {
    super();
    this.withSymbols = withSymbols;
    this.indentState = indentState;
  }
}
