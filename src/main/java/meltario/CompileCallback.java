package meltario;

import b.G;

import meltario.check.MemberScope;

import meltario.ast.ClassDecl;

/**
 * Handles one parsed ClassDecl by writing its class file under outputDir, using the shared
 * compiler's input name.
 */
public final class CompileCallback extends b.e.f implements G {
    private final Compiler compiler;
    private final String outputDir;
    private final MemberScope scope;

    @Override
    public final Object a(Object treeObj) {
        ClassDecl tree = (ClassDecl) treeObj;

        compiler.generateClassFile(compiler.getInputName(), scope, tree, outputDir);

        return b.e.l.a;
    }

    public CompileCallback(Compiler compiler, String outputDir, MemberScope scope) {
        // Only compiler must be non-null; outputDir and scope are stored as given.
        if (compiler == null) {
            throw new NullPointerException();
        }
        this.compiler = compiler;
        this.outputDir = outputDir;
        this.scope = scope;
    }
}
