package meltario.check;

import meltario.Positioned;

public abstract class Symbol implements Positioned {
    private final int id;
    private int depth;

    public final int getLine() {
        return this.depth;
    }

    public final void setLine(int i) {
        this.depth = i;
    }

    public final int getColumn() {
        return getLine();
    }

    public final Positioned advance(int i) {
        return b.c.v.a(this, i);
    }

    public final Positioned merge(Positioned positioned) {
        return b.c.v.a(this, positioned);
    }

    public final String describe() {
        return b.c.v.a(this);
    }

    public final int getOffset() {
        return b.c.v.b(this);
    }

    public final int getId() {
        return this.id;
    }

    public abstract String getName();

    /**
     * Line is -1 until setLine is called.
     */
    public Symbol() {
        setLine(-1);
        // Ids come from the shared IdCounter.instance, so each symbol gets the next number,
        // starting at 0.
        this.id = IdCounter.instance.next();
    }
}
