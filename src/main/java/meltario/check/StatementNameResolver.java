/*
 * Runs name analysis on one statement or expression: each call hands it to NameAnalyzer.attach
 * together with the compiler context, the member scope, the enclosing class and the enclosing
 * method, all fixed at construction.
 */
package meltario.check;

import meltario.Compiler;

public final class StatementNameResolver extends b.e.f implements b.G {
    private final Compiler context;
    private final MemberScope scope;
    private final ClassSymbol typeScope;
    private final MethodSymbol methodScope;

    public final Object a(Object obj) {
        TypedSymbol typedSymbol = (TypedSymbol) obj;
        NameAnalyzer.attach(this.context, typedSymbol, this.scope, this.typeScope, this.methodScope);
        return b.e.l.a;
    }

    public StatementNameResolver(Compiler context, MemberScope scope, ClassSymbol typeScope, MethodSymbol methodScope) {
        // Only context is checked for null; scope, typeScope and methodScope are stored as given,
        // null included.
        if (context == null) {
            throw new NullPointerException();
        }
        this.context = context;
        this.scope = scope;
        this.typeScope = typeScope;
        this.methodScope = methodScope;
    }
}
