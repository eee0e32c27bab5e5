package meltario;

import b.G;

public final class IndentStep extends b.e.f implements G
{
  /**
   * Every input maps to the same two spaces, so the result depends only on how many items are
   * mapped.
   */
  public final Object a(Object argument)
  {
    // The level is only unboxed; every level yields the same two spaces.
    a.a_2.e(argument);

    return "  ";
  }
}
