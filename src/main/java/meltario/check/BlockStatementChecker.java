/*
 * Type-checks one statement of a block by passing it, with the shared compiler context, to
 * TypeChecker.checkStatement, then returns b.e.l.a whatever the statement was.
 */
package meltario.check;

import meltario.Compiler;

public final class BlockStatementChecker extends b.e.f implements b.G {
    private final Compiler context;

    public final Object a(Object obj) {
        TypeChecker.checkStatement(this.context, (TypedSymbol) obj);
        return b.e.l.a;
    }

    public BlockStatementChecker(Compiler compiler) {
        if (compiler == null) {
            throw new NullPointerException();
        }
        this.context = compiler;
    }
}
