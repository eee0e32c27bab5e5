/*
 * Turns a method declaration into a b.J pair of the declaration and its symbol, cast to
 * MethodSymbol.
 */
package meltario.codegen;

public final class MethodSymbolPairer extends b.e.f implements b.G
{
    public final Object a(Object arg)
    {
        meltario.ast.MethodDecl method;
        meltario.check.MethodSymbol symbol = (meltario.check.MethodSymbol)(method = (meltario.ast.MethodDecl)arg).getSymbol();
        return new b.J(method, symbol);
    }
}
