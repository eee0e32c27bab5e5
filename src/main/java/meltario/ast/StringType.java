/*
 * Represents a childless node whose equality depends only on its class, so every StringType equals
 * every other. Like its sibling nodes, it keeps a mutable type slot and a position index. Its
 * getReturnTypeRef, however, is fixed to a shared instance on the check side. e_ reports zero
 * children, and every b_ index throws.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

public final class StringType implements b.B, b.G, TypedSymbol {
    private Type type;
    private int index;

    @Override
    public b.a.y d_() {
        return b.c.v.a((b.B)this);
    }

    /**
     * Returns the field written by setReturnType, so it can differ from what getReturnTypeRef
     * reports.
     */
    public Type getReturnType() {
        return type;
    }

    public void setReturnType(Type type) {
        this.type = type;
    }

    public TypedSymbol withReturnType(Type type) {
        return Nodes.withReturnType(this, type);
    }

    public int getLine() {
        return index;
    }

    public void setLine(int index) {
        this.index = index;
    }

    public int getColumn() {
        StringType node = this;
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

    /**
     * The name is fully qualified because this class shares its simple name with
     * meltario.check.StringType. It always returns that instance and ignores any type given to
     * setReturnType.
     */
    public Type getReturnTypeRef() {
        return meltario.check.StringType.instance;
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
     * With no fields to compare, two StringType nodes with different types or lines still compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof StringType ? ((StringType)o).b_(this) : false)) {
                return false;
            }
        }
        return true;
    }

    public String f() {
        return "StringType";
    }

    public int e_() {
        return 0;
    }

    /**
     * Throws for every index, 0 included, in line with the zero count from e_.
     */
    public Object b_(int n) {
        throw new IndexOutOfBoundsException(String.valueOf(n));
    }

    public boolean b_(Object other) {
        return other instanceof StringType;
    }

    /**
     * Only the line is set, to -1, before Nodes.initTyped receives the node.
     */
    public StringType() {
        StringType node = this;
        setLine(-1);
        Nodes.initTyped((TypedSymbol)this);
    }
}
