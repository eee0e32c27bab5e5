package meltario.check;

import meltario.ast.Tree;

public interface SymbolScopeProvider {
    void setScope(codegen.G scope);

    codegen.G getScope();

    /**
     * scopeFor may throw b.e.n.
     */
    MemberScope scopeFor(Tree tree) throws b.e.n;
}
