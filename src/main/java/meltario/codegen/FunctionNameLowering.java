package meltario.codegen;

/**
 * Lowers method symbols to the function names recorded by DeclareEmitter.
 */
public final class FunctionNameLowering extends ValueLowering {
    private final b.e.o methods;

    @Override
    public b.t lookupMethod(meltario.check.MethodSymbol method) {
        return ((b.a.b.L) methods.a).b(method);
    }

    public FunctionNameLowering(meltario.Compiler compiler, ValueLowering lowering, b.e.o cell) {
        super(compiler, new b.H(lowering));
        methods = cell;
    }
}
