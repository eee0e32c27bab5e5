/*
 * Answers, as a boxed Boolean, whether a class declaration's identifier has the same name as the
 * stored class symbol.
 */
package meltario.check;

import meltario.ast.ClassDecl;

public final class SameClassPredicate extends b.e.f implements b.G {
    private final ClassSymbol classSymbol;

    public final Object a(Object obj) {
        return Boolean.valueOf(((ClassDecl) obj).getIdentifier().getName().equals(this.classSymbol.getName()));
    }

    public SameClassPredicate(ClassSymbol classSymbol) {
        this.classSymbol = classSymbol;
    }
}
