/*
 * Builds a type name for one class symbol by joining the compiler's type prefix with the class
 * name. It then adds the symbol, paired with that name, to the collection held in field a of the
 * shared cell.
 */
package meltario.codegen;

public final class ClassTypeNamer extends b.e.f implements b.G
{
    private final meltario.Compiler target;
    private final b.e.o holder;
    
    public final Object a(Object arg)
    {
        meltario.check.ClassSymbol classSymbol = (meltario.check.ClassSymbol)arg;
        String typeName = (new b.a.c.aq()).f(target.getTypePrefix()).f(classSymbol.getName()).toString();
        holder.a = ((b.a.b.L)holder.a).b(b.v.d(classSymbol).a(typeName));
        return b.e.l.a;
    }

    public ClassTypeNamer(meltario.Compiler compiler, b.e.o cell)
    {
        super();
        if(compiler == null) {
        throw new NullPointerException();
        } else {
        target = compiler;
        holder = cell;
        return;
        }
    }
}
