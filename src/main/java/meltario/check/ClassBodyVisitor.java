package meltario.check;

import meltario.Compiler;
import meltario.ast.ClassDecl;

public final class ClassBodyVisitor extends b.e.f implements b.G {
    private final Compiler context;

    public final Object a(Object obj) {
        ClassDecl classDecl = (ClassDecl) obj;
        ClassBodyVisitor visitor = this;
        // One MethodBodyVisitor per class, sharing the compiler context, visits every method in
        // declaration order.
        classDecl.getMethods().b(new MethodBodyVisitor(visitor.context));
        return b.e.l.a;
    }

    public ClassBodyVisitor(Compiler compiler) {
        if (compiler == null) {
            throw new NullPointerException();
        }
        this.context = compiler;
    }
}
