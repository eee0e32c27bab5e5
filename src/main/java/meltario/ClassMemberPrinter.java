/*
 * Prints one class of a program body: a(Object) casts its argument to ClassDecl and returns
 * TreePrinter.print's text for it. TreePrinter's Program case maps the body through this printer
 * and separates the classes with a blank line.
 */
package meltario;

import b.G;

import meltario.ast.ClassDecl;

public final class ClassMemberPrinter extends b.e.f implements G
{
  private final boolean      withSymbols;
  private final b.e.m indentState;

  public final Object a(Object argument)
  {
    final ClassDecl          classDecl     = (ClassDecl) argument;

    return
                                             TreePrinter.instance.print(
                                               classDecl,
                                               withSymbols,
                                               indentState
                                             );
  }

  public          ClassMemberPrinter(boolean withSymbols,
                                                           b.e.m indentState)
  {
    super();
    this.withSymbols = withSymbols;
    this.indentState = indentState;
  }
}
