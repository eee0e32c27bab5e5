/*
 * Something carrying a Type, read and written through getReturnType and setReturnType.
 */
package meltario.check;

import meltario.Cursor;

public interface TypedSymbol extends Cursor {
    Type getReturnType();

    void setReturnType(Type type);

    TypedSymbol withReturnType(Type type);

    Type getReturnTypeRef();
}
