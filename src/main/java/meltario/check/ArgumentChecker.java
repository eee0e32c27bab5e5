/*
 * Type-checks one argument: the expression in the pair's first slot is checked against a
 * one-element list holding the expected type from its second slot.
 */
package meltario.check;

import meltario.Compiler;

public final class ArgumentChecker extends b.e.f implements b.G {
    private final Compiler context;

    public final Object a(Object obj) {
        b.J pair = (b.J) obj;
        return TypeChecker.checkExpression(this.context, (TypedSymbol) pair.a_3, b.v.a((Object[]) new Type[]{(Type) pair.b_3}));
    }

    public ArgumentChecker(Compiler compiler) {
        // A null compiler fails here with NullPointerException, so a can rely on context being
        // set.
        if (compiler == null) {
            throw new NullPointerException();
        }
        this.context = compiler;
    }
}
