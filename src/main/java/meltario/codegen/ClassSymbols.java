package meltario.codegen;

/**
 * Maps a class declaration to its class symbol.
 */
public final class ClassSymbols extends b.e.f implements b.G
{
    public final Object a(Object arg)
    {
        return (meltario.check.ClassSymbol)((meltario.ast.ClassDecl)arg).getSymbol();
    }
}
