/*
 * Forms a root node holding a MainObject and a body value, both fixed at construction. Unlike the
 * expression nodes, it implements Cursor but not TypedSymbol. It therefore has no type slot, and
 * its constructor skips Nodes.initTyped; only the position index is set, to -1. Equality and the
 * generic b_/e_ child access work as in the other nodes, with main at index 0 and body at index 1.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;

public final class Program implements b.B, b.G, Cursor {
    private final MainObject main;
    private final b.a.b.v body;
    private int index;

    @Override
    public b.a.y d_() {
        return b.c.v.a((b.B)this);
    }

    public int getLine() {
        return index;
    }

    public void setLine(int index) {
        this.index = index;
    }

    public int getColumn() {
        Program node = this;
        return Nodes.getColumn(this);
    }

    public Cursor advance(int offset) {
        return Nodes.advance(this, offset);
    }

    public Cursor merge(Cursor other) {
        return Nodes.merge(this, other);
    }

    public String describe() {
        return Nodes.describe((Cursor)this);
    }

    public int getOffset() {
        return Nodes.getOffset(this);
    }

    public MainObject getMain() {
        return main;
    }

    public b.a.b.v getBody() {
        return body;
    }

    @Override
    public int hashCode() {
        b.e.s runtime = b.e.s.a_3;
        return b.e.s.b(this);
    }

    @Override
    public String toString() {
        b.e.s runtime = b.e.s.a_3;
        return b.e.s.a(this);
    }

    /**
     * main is compared before body, each null matching only null, and the body comparison is
     * skipped when main already differs. The index is not compared, so two programs with equal
     * parts but different lines are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            boolean same;
            if (o instanceof Program) {
                Program other = (Program)o;
                MainObject otherMain = other.main;
                b.a.b.v otherBody = other.body;
                boolean fieldsEqual;
                if (otherMain == null ? this.main == null : otherMain.equals(this.main)) {
                    fieldsEqual = otherBody == null ? this.body == null : otherBody.equals(this.body);
                } else {
                    fieldsEqual = false;
                }
                same = fieldsEqual ? ((Program)o).b_(this) : false;
            } else {
                same = false;
            }
            if (!same) {
                return false;
            }
        }
        return true;
    }

    public String f() {
        return "Program";
    }

    public int e_() {
        return 2;
    }

    /**
     * Returns main for 0 and body for 1, matching the count of two from e_; any other index
     * throws.
     */
    public Object b_(int n) {
        switch (n) {
            case 0: {
                Program node = this;
                return main;
            }
            case 1: {
                Program node = this;
                return body;
            }
        }
        throw new IndexOutOfBoundsException(String.valueOf(n));
    }

    public boolean b_(Object other) {
        return other instanceof Program;
    }

    /**
     * No typing helper runs here, so apart from the two fields the constructor only sets the line
     * to -1.
     */
    public Program(MainObject main, b.a.b.v body) {
        this.main = main;
        this.body = body;
        Program node = this;
        setLine(-1);
    }
}
