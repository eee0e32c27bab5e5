package meltario.codegen;

/**
 * A fresh SSA value and the checked type it holds. It is appended to the IR text as its name.
 */
public final class TempValue {
    private final String name;
    private final meltario.check.Type type;

    public final String getName() {
        return name;
    }

    @Override
    public final String toString() {
        return name;
    }

    public TempValue(meltario.Compiler compiler, String name, meltario.check.Type type) {
        this.name = name;
        this.type = type;
    }
}
