/*
 * Adapts TreePrinter.print to a one-argument a(Object) so that a method call's argument list can
 * be mapped to strings. Each argument is cast to TypedSymbol and printed with the captured flag
 * and indentation state.
 */
package meltario;

import b.G;

import meltario.check.TypedSymbol;

public final class ArgPrinter extends b.e.f implements G
{
  private final boolean      withSymbols;
  /**
   * Holds the caller's live state object by reference, so it reads whatever level TreePrinter has
   * set.
   */
  private final b.e.m indentState;

  public final Object a(Object argument)
  {
    final TypedSymbol      arg           = (TypedSymbol) argument;

    return
                                     TreePrinter.instance.print(
                                       arg,
                                       withSymbols,
                                       indentState
                                     );
  }

  public          ArgPrinter(boolean withSymbols,
                                                     b.e.m indentState)
  {
    super();
    this.withSymbols = withSymbols;
    this.indentState = indentState;
  }
}
