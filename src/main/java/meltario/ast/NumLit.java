/*
 * Holds one int value in a final tree node that also carries a mutable type slot and a position
 * index. The value is fixed at construction, while setReturnType and setLine fill in the other two
 * slots later. Equality looks only at the value. The value is also reachable generically as child
 * 0 through b_, with e_ reporting one child. Cursor queries beyond the stored index, such as
 * advance, merge and describe, go to Nodes.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

public final class NumLit implements b.B, b.G, TypedSymbol {
    private final int value;
    private Type type;
    private int index;

    @Override
    public b.a.y d_() {
        return b.c.v.a((b.B)this);
    }

    public Type getReturnType() {
        return type;
    }

    public void setReturnType(Type type) {
        this.type = type;
    }

    public TypedSymbol withReturnType(Type type) {
        return Nodes.withReturnType(this, type);
    }

    public Type getReturnTypeRef() {
        NumLit node = this;
        return getReturnType();
    }

    public int getLine() {
        return index;
    }

    public void setLine(int index) {
        this.index = index;
    }

    public int getColumn() {
        NumLit node = this;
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

    public int getValue() {
        return value;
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

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            boolean same;
            if (o instanceof NumLit) {
                NumLit other = (NumLit)o;
                same = other.value == this.value ? ((NumLit)o).b_(this) : false;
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
        return "NumLit";
    }

    public int e_() {
        return 1;
    }

    /**
     * Only index 0 is accepted and returns the boxed value; any other index throws with that
     * number as the message.
     */
    public Object b_(int n) {
        if (n == 0) {
            NumLit node = this;
            return value;
        }
        throw new IndexOutOfBoundsException(String.valueOf(n));
    }

    public boolean b_(Object other) {
        return other instanceof NumLit;
    }

    /**
     * After the value is stored, setLine(-1) leaves getLine returning -1 until setLine is called
     * again.
     */
    public NumLit(int value) {
        this.value = value;
        NumLit node = this;
        setLine(-1);
        Nodes.initTyped((TypedSymbol)this);
    }
}
