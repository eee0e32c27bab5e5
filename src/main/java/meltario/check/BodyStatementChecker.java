/*
 * Type-checks one statement of a method body; MethodBodyChecker gives one of these to the
 * statement list, so checkStatement runs on its entries with the same compiler context.
 */
package meltario.check;

import meltario.Compiler;

public final class BodyStatementChecker extends b.e.f implements b.G {
    private final Compiler context;

    public final Object a(Object obj) {
        TypeChecker.checkStatement(this.context, (TypedSymbol) obj);
        return b.e.l.a;
    }

    public BodyStatementChecker(Compiler compiler) {
        if (compiler == null) {
            throw new NullPointerException();
        }
        this.context = compiler;
    }
}
