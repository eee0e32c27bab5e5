/*
 * For one class declaration, pairs its method declarations with their symbols through
 * MethodSymbolPairer and hands the pairs to a DeclareEmitter. That emitter writes a commented
 * declaration per method to the writer and records the method's name in the shared cell. The
 * writer, lowering and cell are public so the emitter can reach them.
 */
package meltario.codegen;

import java.io.Writer;

public final class FunctionDeclHandler extends b.e.f implements b.G
{
    private final meltario.Compiler context;
    public final Writer writer;
    public final ValueLowering lowering;
    public final b.e.o holder;
    
    public final meltario.Compiler getContext()
    {
        return context;
    }

    public final Object a(Object arg)
    {
        meltario.ast.ClassDecl classDecl;
        classDecl = (meltario.ast.ClassDecl)arg;
        ((b.a.R)classDecl.getMethods().a(new MethodSymbolPairer(), b.a.b.w.a.c())).b(new DeclareEmitter(this, classDecl));
        return b.e.l.a;
    }

    public FunctionDeclHandler(meltario.Compiler compiler, Writer writer1, ValueLowering lowering, b.e.o cell)
    {
        super();
        if(compiler == null) {
        throw new NullPointerException();
        } else {
        context = compiler;
        writer = writer1;
        this.lowering = lowering;
        holder = cell;
        return;
        }
    }
}
