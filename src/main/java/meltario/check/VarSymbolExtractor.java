/*
 * Maps a variable symbol to its type, read through getReturnTypeRef.
 */
package meltario.check;

public final class VarSymbolExtractor extends b.e.f implements b.G {
    public final Object a(Object obj) {
        return ((VariableSymbol) obj).getReturnTypeRef();
    }
}
