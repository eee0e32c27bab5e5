package meltario.codegen;

/**
 * Applied to each identifier. It passes the identifier's class symbol, with the visitor's writer
 * and type names, to b.a.c.aa.a.
 */
public final class ResetHandler extends b.e.f implements b.G
{
    private final NodeVisitor source;
    
    public final Object a(Object arg)
    {
        // Throws ClassCastException unless the argument is an Identifier whose symbol is a
        // ClassSymbol.
        meltario.check.Linkable node = (meltario.ast.Identifier)arg;
        ResetHandler self = this;
        source.getContext();
        b.a.c.aa.a((meltario.check.ClassSymbol)node.getSymbol(), self.source.writer, self.source.typeNames);
        return b.e.l.a;
    }

    public ResetHandler(NodeVisitor visitor)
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
