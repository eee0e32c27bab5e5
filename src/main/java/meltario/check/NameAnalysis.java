/*
 * Declares a settable variable-usage record and a step that builds a MemberScope from a Program.
 */
package meltario.check;

import meltario.ast.Program;

public interface NameAnalysis {
    void setVariableUsage(codegen.G usage);

    codegen.G getVariableUsage();

    /**
     * analyzeNames may throw b.e.n.
     */
    MemberScope analyzeNames(Program tree) throws b.e.n;
}
