/*
 * Climbs the superclass chain by recursion before acting, so the topmost ancestor reaches
 * LlvmCodeGenerator.visitOnce first, every call sharing the same visitor and visited cell.
 */
package meltario.codegen;

/**
 * Passes each class to the visitor once, its superclasses before it.
 */
public final class SuperclassFirstVisitor extends b.e.f implements b.G
{
    private final meltario.Compiler context;
    private final b.l visitor;
    private final b.e.o visited;

    public final Object a(Object arg)
    {
        meltario.check.ClassSymbol classSymbol = (meltario.check.ClassSymbol)arg;
        b.t superRef = classSymbol.getSuperRef();
        // Only a b.H reference is followed; any other value ends the climb at this class.
        if(superRef instanceof b.H)
            a(((b.H)superRef).d());
        codegen.LlvmCodeGenerator.visitOnce(classSymbol, visitor, visited);
        return b.e.l.a;
    }

    public SuperclassFirstVisitor(meltario.Compiler compiler, b.l visitor1, b.e.o cell)
    {
        super();
        context = compiler;
        visitor = visitor1;
        visited = cell;
    }
}
