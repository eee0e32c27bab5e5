/*
 * Prints one formal parameter as "name : type", for example "n : Int", by printing the formal's
 * identifier and its type separately through TreePrinter.print and concatenating them. The
 * MethodDecl case maps the formals through this printer and separates them with ", ".
 */
package meltario;

import b.G;
import codegen.aq;

import meltario.ast.Formal;
import meltario.ast.Identifier;
import meltario.check.TypedSymbol;

public final class ParamPrinter extends b.e.f implements G
{
  private final boolean      withSymbols;
  private final b.e.m indentState;

  public final Object a(Object argument)
  {
    final Formal       formal        = (Formal) argument;
    final Identifier   id            = formal.getIdentifier();
    final TypedSymbol  type          = formal.getType();

    // With symbols on, the identifier part gains a "#id" suffix, e.g. "n#4 : Int".
    return
      new aq()
        .f(
          TreePrinter.instance.print(
            id,
            withSymbols,
            indentState
          )
        )
        .f(" : ")
        .f(
          TreePrinter.instance.print(
            type,
            withSymbols,
            indentState
          )
        )
        .toString();
  }

  public          ParamPrinter(boolean withSymbols,
                                                  b.e.m indentState)
  {
    super();
    this.withSymbols = withSymbols;
    this.indentState = indentState;
  }
}
