package meltario.check;

import codegen.ae;

import meltario.Cursor;
import meltario.ast.Identifier;

/**
 * Symbol IDs for --check-symbols: the parent table maps each symbol to the IDs seen for it, the
 * child table each ID to the first symbol seen with it. Both can be replaced through the setters.
 */
public interface SymbolIdChecking {
    void setParentTable(ae buffer);

    void setChildTable(ae buffer);

    ae getParentTable();

    ae getChildTable();

    void checkSymbolId(Symbol symbol, Identifier identifier);

    void recordSymbolId(Symbol symbol, int i, Cursor cursor);
}
