/*
 * Visits one class declaration and hands its methods to a MethodStringCollector built around this
 * object. Each method pass replaces the string-literal accumulator kept in field a of the shared
 * holder cell.
 */
package meltario.codegen;

public final class ClassStringCollector extends b.e.f implements b.G
{
    private final meltario.Compiler context;
    public final b.e.o holder;
    
    public final meltario.Compiler getContext()
    {
        return context;
    }

    public final Object a(Object arg)
    {
        meltario.ast.ClassDecl classDecl;
        classDecl = (meltario.ast.ClassDecl)arg;
        classDecl.getMethods().b(new MethodStringCollector(this));
        return b.e.l.a;
    }

    public ClassStringCollector(meltario.Compiler compiler, b.e.o cell)
    {
        super();
        if(compiler == null) {
        throw new NullPointerException();
        } else {
        context = compiler;
        holder = cell;
        return;
        }
    }
}
