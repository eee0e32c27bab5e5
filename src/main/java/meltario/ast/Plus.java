/*
 * Combines a left and a right typed child in a final node with a mutable type slot and a position
 * index. Both children are set once in the constructor and may be null. They are read through
 * getLeft and getRight or through b_, which maps 0 to left and 1 to right, consistent with e_
 * returning two. Only the children decide equality, and the remaining cursor and typing operations
 * delegate to Nodes.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

public final class Plus implements b.B, b.G, TypedSymbol {
    private final TypedSymbol left;
    private final TypedSymbol right;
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
        Plus node = this;
        return getReturnType();
    }

    public int getLine() {
        return index;
    }

    public void setLine(int index) {
        this.index = index;
    }

    public int getColumn() {
        Plus node = this;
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

    public TypedSymbol getLeft() {
        return left;
    }

    public TypedSymbol getRight() {
        return right;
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
     * Each child is compared with null treated as equal only to null, left first, and the right
     * side is checked only when the left sides match. Because NumLit equality ignores type,
     * Plus(NumLit(1), NumLit(2)) equals another Plus(NumLit(1), NumLit(2)) even if their children
     * were typed differently. Swapping the operands makes the nodes unequal. This node's own type
     * and index are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            boolean same;
            if (o instanceof Plus) {
                Plus other = (Plus)o;
                TypedSymbol otherLeft = other.left;
                TypedSymbol otherRight = other.right;
                boolean fieldsEqual;
                if (otherLeft == null ? this.left == null : otherLeft.equals(this.left)) {
                    fieldsEqual = otherRight == null ? this.right == null : otherRight.equals(this.right);
                } else {
                    fieldsEqual = false;
                }
                same = fieldsEqual ? ((Plus)o).b_(this) : false;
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
        return "Plus";
    }

    public int e_() {
        return 2;
    }

    /**
     * Indices outside 0..1 throw, keeping b_ in step with the child count of two from e_.
     */
    public Object b_(int n) {
        switch (n) {
            case 0: {
                Plus node = this;
                return left;
            }
            case 1: {
                Plus node = this;
                return right;
            }
        }
        throw new IndexOutOfBoundsException(String.valueOf(n));
    }

    public boolean b_(Object other) {
        return other instanceof Plus;
    }

    /**
     * Both children are assigned before the line is set to -1 and Nodes.initTyped receives the
     * node.
     */
    public Plus(TypedSymbol left, TypedSymbol right) {
        this.left = left;
        this.right = right;
        Plus node = this;
        setLine(-1);
        Nodes.initTyped((TypedSymbol)this);
    }
}
