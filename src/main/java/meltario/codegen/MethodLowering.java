package meltario.codegen;

/**
 * The scope of one method body: its class, and its parameters and local slots by symbol.
 */
public final class MethodLowering extends ValueLowering {
    private final meltario.check.ClassSymbol owner;
    private final b.a.b.L variables;

    @Override
    public b.t currentClass() {
        return new b.H(owner);
    }

    // A symbol missing here is a field of the current object.
    @Override
    public b.t lookupVariable(meltario.check.VariableSymbol variable) {
        return variables.b(variable);
    }

    public MethodLowering(meltario.Compiler compiler, ValueLowering lowering, meltario.check.ClassSymbol classSymbol,
            b.a.b.L names) {
        super(compiler, new b.H(lowering));
        owner = classSymbol;
        variables = names;
    }
}
