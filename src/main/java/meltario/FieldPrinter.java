package meltario;

import b.G;

import meltario.ast.VarDecl;

/**
 * Prints one class field as a VarDecl. The indentation state is shared, and any value that is not
 * a VarDecl fails the cast.
 */
public final class FieldPrinter extends b.e.f implements G
{
  private final boolean      withSymbols;
  private final b.e.m indentState;

  public final Object a(Object argument)
  {
    final FieldPrinter reader        = this;

    final VarDecl      varDecl       = (VarDecl) argument;
    final boolean      showSymbols   = withSymbols;
    final b.e.m indentState      = reader.indentState;

    final Object       result        =
                  TreePrinter.instance.print(
                    varDecl,
                    showSymbols,
                    indentState
                  );
    return result;
  }

  public          FieldPrinter(boolean withSymbols,
                                                          b.e.m indentState)
  {
    super();
    this.withSymbols = withSymbols;
    this.indentState = indentState;
  }
}
