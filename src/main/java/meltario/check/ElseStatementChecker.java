/*
 * Type-checks one statement of an else branch by handing it, with the compiler context, to
 * TypeChecker.checkStatement; the result b.e.l.a is the same for every statement.
 */
package meltario.check;

import meltario.Compiler;

public final class ElseStatementChecker extends b.e.f implements b.G {
    private final Compiler context;

    public final Object a(Object obj) {
        TypeChecker.checkStatement(this.context, (TypedSymbol) obj);
        return b.e.l.a;
    }

    public ElseStatementChecker(Compiler compiler) {
        if (compiler == null) {
            throw new NullPointerException();
        }
        this.context = compiler;
    }
}
