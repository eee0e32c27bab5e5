package meltario.check;

import meltario.Compiler;

public final class ReturnChecker extends b.e.f implements b.G {
    private final Compiler context;

    public final Object a(Object obj) {
        ReturnChecker returnChecker = this;
        // The argument is cast to TypedSymbol; whatever the check returns is dropped.
        TypeChecker.checkStatement(returnChecker.context, (TypedSymbol) obj);
        return b.e.l.a;
    }

    public ReturnChecker(Compiler compiler) {
        if (compiler == null) {
            throw new NullPointerException();
        }
        this.context = compiler;
    }
}
