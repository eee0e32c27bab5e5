/*
 * Wraps a single typed child symbol in a final node with a mutable type slot and a position index.
 * The child is fixed at construction and may be null. It is read through getChild or as index 0 of
 * the generic b_ accessor, whose size e_ reports as one. Equality follows the child alone, and
 * cursor operations go to Nodes.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

public final class Println implements b.B, b.G, TypedSymbol {
    private final TypedSymbol child;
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
        Println node = this;
        return getReturnType();
    }

    public int getLine() {
        return index;
    }

    public void setLine(int index) {
        this.index = index;
    }

    public int getColumn() {
        Println node = this;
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

    public TypedSymbol getChild() {
        return child;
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
     * A null child matches only a null child; otherwise the other node's child decides through its
     * own equals. So Println(NumLit(5)) equals any other Println(NumLit(5)), whatever their types
     * or lines.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            boolean same;
            if (o instanceof Println) {
                Println other = (Println)o;
                TypedSymbol otherChild = other.child;
                boolean fieldsEqual = otherChild == null ? this.child == null : otherChild.equals(this.child);
                same = fieldsEqual ? ((Println)o).b_(this) : false;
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
        return "Println";
    }

    public int e_() {
        return 1;
    }

    /**
     * Only index 0 is valid. An index such as 1 or -1 throws IndexOutOfBoundsException carrying
     * that number.
     */
    public Object b_(int n) {
        if (n == 0) {
            Println node = this;
            return child;
        }
        throw new IndexOutOfBoundsException(String.valueOf(n));
    }

    public boolean b_(Object other) {
        return other instanceof Println;
    }

    /**
     * getLine returns -1 until setLine is called with a real position.
     */
    public Println(TypedSymbol child) {
        this.child = child;
        Println node = this;
        setLine(-1);
        Nodes.initTyped((TypedSymbol)this);
    }
}
