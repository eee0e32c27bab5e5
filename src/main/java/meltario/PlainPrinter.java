/*
 * Prints a whole tree without symbol ids: casts the argument to Cursor and calls
 * TreePrinter.print(false, t), which starts a new indentation state.
 */
package meltario;

import b.G;

public final class PlainPrinter extends b.e.f implements G
{
  public final Object a(Object argument)
  {
    final Cursor t          = (Cursor) argument;

    return
                               TreePrinter.instance.print(
                                 false,
                                 t
                               );
  }
}
