package meltario.check;

import meltario.Compiler;
import meltario.ast.ClassDecl;

public final class ClassBodyChecker extends b.e.f implements b.G {
    private final Compiler context;

    public final Object a(Object obj) {
        ClassDecl classDecl = (ClassDecl) obj;
        // One MethodBodyChecker per class, sharing the compiler context, visits every method in
        // declaration order.
        classDecl.getMethods().b(new MethodBodyChecker(this.context));
        return b.e.l.a;
    }

    public ClassBodyChecker(Compiler compiler) {
        if (compiler == null) {
            throw new NullPointerException();
        }
        this.context = compiler;
    }
}
