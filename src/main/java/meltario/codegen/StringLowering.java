package meltario.codegen;

/**
 * Lowers string literals to the constants written by StringConstantWriter.
 */
public final class StringLowering extends ValueLowering {
    private final b.e.o strings;

    @Override
    public b.t lowerString(String text) {
        return ((b.a.b.L) strings.a).b(text);
    }

    public StringLowering(meltario.Compiler compiler, ValueLowering lowering, b.e.o cell) {
        super(compiler, new b.H(lowering));
        strings = cell;
    }
}
