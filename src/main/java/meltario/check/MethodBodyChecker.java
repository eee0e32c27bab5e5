/*
 * Checks one method declaration: each body statement goes through BodyStatementChecker, then the
 * return expression is checked against the method's declared return type.
 */
package meltario.check;

import meltario.Compiler;
import meltario.ast.MethodDecl;

public final class MethodBodyChecker extends b.e.f implements b.G {
    private final Compiler context;

    public final Object a(Object obj) {
        MethodDecl methodDecl = (MethodDecl) obj;
        Compiler compiler = this.context;
        // The cast requires the declaration's symbol to be a MethodSymbol; its return type becomes
        // the single expected type.
        Type returnType = ((MethodSymbol) methodDecl.getSymbol()).getReturnTypeRef();
        methodDecl.getStats().b(new BodyStatementChecker(compiler));
        TypedSymbol returnExpr = methodDecl.getRetExpr();
        // Statements are checked before the return expression, so their diagnostics are reported
        // first.
        TypeChecker.checkExpression(compiler, returnExpr, b.v.a((Object[]) new Type[]{returnType}));
        return b.e.l.a;
    }

    public MethodBodyChecker(Compiler compiler) {
        if (compiler == null) {
            throw new NullPointerException();
        }
        this.context = compiler;
    }
}
