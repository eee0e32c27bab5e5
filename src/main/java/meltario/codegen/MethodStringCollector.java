/*
 * Collects the string literals of one method into the accumulator held in the owning
 * ClassStringCollector's cell.
 */
package meltario.codegen;

public final class MethodStringCollector extends b.e.f implements b.G
{
    private final ClassStringCollector binder;
    
    public final Object a(Object arg)
    {
        meltario.ast.MethodDecl method;
        method = (meltario.ast.MethodDecl)arg;
        // The statements are wrapped in a Block so that a single call visits them all. The result
        // is stored back before the return expression is visited, so the second pass builds on the
        // first.
        this.binder.holder.a = codegen.LlvmCodeGenerator.collectStatementStrings(this.binder.getContext(), (b.a.b.L)this.binder.holder.a, b.v.a(new meltario.check.TypedSymbol[] {
            new meltario.ast.Block(method.getStats())
        }));
        this.binder.holder.a = codegen.LlvmCodeGenerator.collectExpressionStrings(this.binder.getContext(), (b.a.b.L)this.binder.holder.a, b.v.a(new meltario.check.TypedSymbol[] {
            method.getRetExpr()
        }));
        return b.e.l.a;
    }

    public MethodStringCollector(ClassStringCollector collector)
    {
        super();
        if(collector == null) {
        throw new NullPointerException();
        } else {
        binder = collector;
        return;
        }
    }
}
