/*
 * Node for a less-than comparison of two typed operand expressions. The constructor fixes left and
 * right, and the result type is not derived here. It must be written through setReturnType, and
 * getReturnTypeRef then returns it. Position uses a stored line plus the Nodes helpers. Equality
 * and the indexed field view cover only the two operands, in the order left then right.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

final public class LessThan implements b.B, b.G, TypedSymbol {

    /**
     * Holds the line number that getLine and setLine expose.
     */
    private int index;
    private Type type;
    final private TypedSymbol left;
    final private TypedSymbol right;

    public LessThan(TypedSymbol l, TypedSymbol r) {
        this.left = l;
        this.right = r;
        // The line starts at -1 until a position is assigned.
        this.setLine(-1);
        Nodes.initTyped((TypedSymbol) this);
    }

    public Type getReturnType() {
        return this.type;
    }

    public void setReturnType(Type type) {
        this.type = type;
    }

    public TypedSymbol withReturnType(Type type) {
        return Nodes.withReturnType(this, type);
    }

    /**
     * Unlike IntType, this node has no fixed type, so the result is whatever setReturnType last
     * stored.
     */
    public Type getReturnTypeRef() {
        return this.getReturnType();
    }

    public int getLine() {
        return index;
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

    public b.a.y d_() {
        return b.c.v.a((b.B) this);
    }

    final public TypedSymbol getLeft() {
        return this.left;
    }

    final public TypedSymbol getRight() {
        return this.right;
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
            if (!(other instanceof LessThan)) {
                return false;
            }
            LessThan that = (LessThan) other;
            boolean same = (that.left == null ? this.left == null : that.left.equals(this.left))
                    && (that.right == null ? this.right == null : that.right.equals(this.right));
            if (!same || !that.b_(this)) {
                return false;
            }
        }
        return true;
    }

    // node name
    public String f() {
        return "LessThan";
    }

    // number of fields
    public int e_() {
        return 2;
    }

    // field at the given index
    public Object b_(int i) {
        // Index order follows the constructor, with 0 for left and 1 for right, and index 2 throws
        // because e_ reports 2 fields.
        switch (i) {
            case 0:
                return this.left;
            case 1:
                return this.right;
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
        }
    }

    // whether the other object may be compared with this one
    public boolean b_(Object other) {
        return other instanceof LessThan;
    }
}
