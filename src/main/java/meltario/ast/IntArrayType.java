/*
 * Syntax-tree node for the int-array type as written in source, with no child fields. Its type
 * always resolves to the checker's shared IntArrayType instance, whatever was stored through
 * setReturnType. Position data is a stored line plus the Nodes helpers, and any two instances
 * compare equal.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

final public class IntArrayType implements b.B, b.G, TypedSymbol {

    /**
     * Despite its name, this field holds the line number, and getLine and setLine read and write
     * it.
     */
    private int index;
    private Type type;

    public IntArrayType() {
        this.setLine(-1);
        Nodes.initTyped((TypedSymbol) this);
    }

    /**
     * This returns the value from setReturnType, which getReturnTypeRef does not consult.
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
        return this.index;
    }

    public void setLine(int index) {
        this.index = index;
    }

    public int getColumn() {
        return Nodes.getColumn(this);
    }

    public Cursor advance(int length) {
        return Nodes.advance(this, length);
    }

    public Cursor merge(Cursor other) {
        return Nodes.merge(this, other);
    }

    public String describe() {
        return Nodes.describe((Cursor) this);
    }

    public int getOffset() {
        return Nodes.getOffset(this);
    }

    @Override
    public Type getReturnTypeRef() {
        // The fully qualified name is required because this node shares its simple name with the
        // checker type, and every call returns that same shared instance.
        return meltario.check.IntArrayType.instance;
    }

    public b.a.y d_() {
        return b.c.v.a((b.B) this);
    }

    @Override
    public int hashCode() {
        return b.e.s.b(this);
    }

    @Override
    public String toString() {
        return b.e.s.a(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // With no fields to compare, any IntArrayType equals any other, whatever their lines
            // or stored types.
            if (!(other instanceof IntArrayType ? ((IntArrayType) other).b_(this) : false)) {
                return false;
            }
        }
        return true;
    }

    // node name
    public String f() {
        return "IntArrayType";
    }

    // number of fields
    public int e_() {
        return 0;
    }

    // field at the given index; there are none
    public Object b_(int i) {
        // e_ reports 0 fields, so every index, 0 included, throws.
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    // whether the other object may be compared with this one
    public boolean b_(Object other) {
        return other instanceof IntArrayType;
    }
}
