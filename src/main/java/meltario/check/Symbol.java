/*
 * Base of all symbols: each takes an id from the shared IdCounter at construction and keeps a line
 * in position, which starts at -1 until setLine is called; the other Cursor methods delegate to
 * Nodes.
 */
package meltario.check;

import base.support.Nodes;

import meltario.Cursor;

public abstract class Symbol implements Cursor {
    private final int id;
    private int position;

    public final int getLine() {
        return this.position;
    }

    public final void setLine(int i) {
        this.position = i;
    }

    public final int getColumn() {
        return Nodes.getColumn(this);
    }

    public final Cursor advance(int i) {
        return Nodes.advance(this, i);
    }

    public final Cursor merge(Cursor cursor) {
        return Nodes.merge(this, cursor);
    }

    public final String describe() {
        return Nodes.describe(this);
    }

    public final int getOffset() {
        return Nodes.getOffset(this);
    }

    public final int getId() {
        return this.id;
    }

    public abstract String getName();

    public Symbol() {
        setLine(-1);
        // Ids follow creation order across all Symbol subclasses; the first three symbols built
        // get 0, 1 and 2.
        this.id = IdCounter.instance.next();
    }
}
