/*
 * Checks one variable symbol: its entry in the compiler's variable-usage table goes through
 * a.a_2.a_, and when that answers false a warning says the variable is declared but never used.
 * VariableDeclChecker seeds each new symbol's entry with false.
 */
package meltario.check;

import codegen.aq;

import meltario.Compiler;

public final class UnusedVariableChecker extends b.e.f implements b.G {
    private final Compiler context;

    public final Object a(Object obj) {
        VariableSymbol variableSymbol = (VariableSymbol) obj;
        if (!a.a_2.a_(this.context.getVariableUsage().a(variableSymbol))) {
            this.context.reportWarningFor(new aq().f("Variable ").f(variableSymbol.getName()).f(" is declared but never used.").toString(), variableSymbol);
        }
        return b.e.l.a;
    }

    public UnusedVariableChecker(Compiler compiler) {
        if (compiler == null) {
            throw new NullPointerException();
        }
        this.context = compiler;
    }
}
