/*
 * Symbol for a variable, with a name fixed at construction and a mutable type exposed through the
 * TypedSymbol accessors; getReturnType and getReturnTypeRef read the same field, which
 * VarSymbolExtractor uses.
 */
package meltario.check;

import base.support.Nodes;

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
        return Nodes.withReturnType(this, type);
    }

    public final Type getReturnTypeRef() {
        return getReturnType();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * The type is untyped until name analysis sets it through setReturnType.
     */
    public VariableSymbol(String str) {
        this.name = str;
        Nodes.initTyped(this);
    }
}
