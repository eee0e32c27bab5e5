package meltario.check;

public final class VariableSymbol extends Symbol implements TypedSymbol {
    private final String name;
    private Type varType;

    public final Type getReturnType() {
        return this.varType;
    }

    public final void setReturnType(Type type) {
        this.varType = type;
    }

    public final TypedSymbol withReturnType(Type type) {
        return b.c.v.a(this, type);
    }

    public final Type getReturnTypeRef() {
        return getReturnType();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * The type stays null until setReturnType is called.
     */
    public VariableSymbol(String str) {
        this.name = str;
        // Runs before varType has ever been set.
        b.c.v.a(this);
    }
}
