package meltario.check;

import meltario.ast.Program;

public interface SymbolScopeProvider {
    void setTypeTable(codegen.G scope);

    codegen.G getTypeTable();

    /**
     * analyzeNames may throw b.e.n.
     */
    MemberScope analyzeNames(Program tree) throws b.e.n;
}
