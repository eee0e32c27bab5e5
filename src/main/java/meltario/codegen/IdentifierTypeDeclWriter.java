package meltario.codegen;

/**
 * Applied to each identifier. It passes the identifier's class symbol to the visitor, which writes
 * that class's type declaration with its own writer and type names.
 */
public final class IdentifierTypeDeclWriter extends b.e.f implements b.G
{
    private final TypeDeclWriter source;
    
    public final Object a(Object arg)
    {
        // Throws ClassCastException unless the argument is an Identifier whose symbol is a
        // ClassSymbol.
        meltario.check.Linkable node = (meltario.ast.Identifier)arg;
        this.source.a((meltario.check.ClassSymbol)node.getSymbol());
        return b.e.l.a;
    }

    public IdentifierTypeDeclWriter(TypeDeclWriter visitor)
    {
        super();
        if(visitor == null) {
        throw new NullPointerException();
        } else {
        source = visitor;
        return;
        }
    }
}
