/*
 * Prints one statement of a Block by casting it to TypedSymbol and handing it to
 * TreePrinter.print. The Block case creates this printer after raising the level, so each
 * statement prints at the inner indentation.
 */
package meltario;

import b.G;

import meltario.check.TypedSymbol;

public final class BlockStatementPrinter extends b.e.f implements G
{
  private final boolean      withSymbols;
  /**
   * Holds the same object that the Block case raises and lowers, not a snapshot of its level.
   */
  private final b.e.m indentState;

  public final Object a(Object argument)
  {
    final TypedSymbol       expr          = (TypedSymbol) argument;

    return
                                     TreePrinter.instance.print(
                                       expr,
                                       withSymbols,
                                       indentState
                                     );
  }

  public          BlockStatementPrinter(boolean withSymbols,
                                                  b.e.m indentState)
  {
    super();
    this.withSymbols = withSymbols;
    this.indentState = indentState;
  }
}
