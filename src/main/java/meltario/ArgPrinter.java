package meltario;

import b.G;

import meltario.check.TypedSymbol;

/**
 * Prints one method-call argument. The state is shared by reference, and arguments are combined
 * with ", " by the MethodCall branch.
 */
public final class ArgPrinter extends b.e.f implements G
{
  private final boolean      withSymbols;
  private final b.e.m indentState;

  public final Object a(Object argument)
  {
    final ArgPrinter reader        = this;

    final TypedSymbol      arg           = (TypedSymbol) argument;
    final boolean      showSymbols   = withSymbols;
    final b.e.m indentState      = reader.indentState;

    final Object       result        =
                                     TreePrinter.instance.print(
                                       arg,
                                       showSymbols,
                                       indentState
                                     );
    return result;
  }

  public          ArgPrinter(boolean withSymbols,
                                                     b.e.m indentState)
  {
    super();
    this.withSymbols = withSymbols;
    this.indentState = indentState;
  }
}
