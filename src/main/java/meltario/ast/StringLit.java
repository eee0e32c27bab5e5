/*
 * Holds a fixed text value in a final node with a mutable type slot and a position index. Equality
 * and the generic b_ accessor see only the text, which is exposed as the single child at index 0.
 * toString is built locally from the text, while hashCode is delegated as in the sibling nodes.
 * Cursor operations go to Nodes.
 */
package meltario.ast;

import base.support.Nodes;
import codegen.aq;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

public final class StringLit implements b.B, b.G, TypedSymbol {
    private final String text;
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
        StringLit node = this;
        return getReturnType();
    }

    public int getLine() {
        return index;
    }

    public void setLine(int index) {
        this.index = index;
    }

    public int getColumn() {
        StringLit node = this;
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

    public String getText() {
        return text;
    }

    /**
     * Passes the fragment StringLit(\", then the text, then \") through successive f calls on a
     * new aq, and returns that object's toString.
     */
    @Override
    public String toString() {
        return new aq().f("StringLit(\"").f(text).f("\")").toString();
    }

    @Override
    public int hashCode() {
        b.e.s runtime = b.e.s.a_3;
        return b.e.s.b(this);
    }

    /**
     * Texts are compared with String.equals after a null check. StringLit("a") equals another
     * StringLit("a") regardless of type or line, and a null text equals only a null text.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            boolean same;
            if (o instanceof StringLit) {
                StringLit other = (StringLit)o;
                String otherText = other.text;
                boolean fieldsEqual = otherText == null ? this.text == null : otherText.equals(this.text);
                same = fieldsEqual ? ((StringLit)o).b_(this) : false;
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
        return "StringLit";
    }

    public int e_() {
        return 1;
    }

    /**
     * Index 0 yields the text; anything else throws with the index as the message.
     */
    public Object b_(int n) {
        if (n == 0) {
            StringLit node = this;
            return text;
        }
        throw new IndexOutOfBoundsException(String.valueOf(n));
    }

    public boolean b_(Object other) {
        return other instanceof StringLit;
    }

    /**
     * getLine reads -1 until setLine assigns a position.
     */
    public StringLit(String text) {
        this.text = text;
        StringLit node = this;
        setLine(-1);
        Nodes.initTyped((TypedSymbol)this);
    }
}
