package meltario.check;

import meltario.Positioned;

public interface TypedSymbol extends Positioned {
    Type getReturnType();

    void setReturnType(Type type);

    TypedSymbol withReturnType(Type type);

    /**
     * In the shown implementations this returns the same value as getReturnType.
     */
    Type getReturnTypeRef();
}
