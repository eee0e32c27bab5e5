package meltario.codegen;

/**
 * Lowers class symbols to the type names gathered by ClassTypeNamer.
 */
public final class ClassNameLowering extends ValueLowering {
    private final b.e.o names;

    @Override
    public b.t lookupClass(meltario.check.ClassSymbol classSymbol) {
        return ((b.a.b.L) names.a).b(classSymbol);
    }

    public ClassNameLowering(meltario.Compiler compiler, ValueLowering lowering, b.e.o cell) {
        super(compiler, new b.H(lowering));
        names = cell;
    }
}
