package meltario.check;

import codegen.ae;

import meltario.Cursor;
import meltario.ast.Identifier;

/**
 * Symbol IDs for --check-symbols: idsBySymbol maps each symbol to the IDs seen for it,
 * symbolsById each ID to the first symbol seen with it. Both can be replaced through the setters.
 */
public interface SymbolIdChecking {
    void setIdsBySymbol(ae idsBySymbol);

    void setSymbolsById(ae symbolsById);

    ae getIdsBySymbol();

    ae getSymbolsById();

    void checkSymbolId(Symbol symbol, Identifier identifier);

    void recordSymbolId(Symbol symbol, int i, Cursor cursor);
}
