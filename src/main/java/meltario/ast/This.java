/*
 * Models a childless node that is both typed and linkable. Besides the type slot and position
 * index, it stores an owner target through getTarget and setTarget, while link and getSymbol
 * delegate to Nodes. Equality depends only on the class, so any two This nodes are equal whatever
 * their target, type or line. The constructor sets the line to -1 and then calls the typed and
 * linkable initializers, in that order.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Linkable;
import meltario.check.Symbol;
import meltario.check.Type;
import meltario.check.TypedSymbol;

public final class This implements b.B, b.G, Linkable, TypedSymbol {
    /**
     * Written in this class only through setTarget; equality never reads it.
     */
    private b.t owner;
    private Type type;
    private int index;

    @Override
    public b.a.y d_() {
        return b.c.v.a((b.B)this);
    }

    public b.t getTarget() {
        return owner;
    }

    public void setTarget(b.t target) {
        owner = target;
    }

    public Linkable link(Symbol symbol) {
        return Nodes.link((Linkable)this, symbol);
    }

    public Symbol getSymbol() {
        return Nodes.getSymbol((Linkable)this);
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
        This node = this;
        return getReturnType();
    }

    public int getLine() {
        return index;
    }

    public void setLine(int index) {
        this.index = index;
    }

    public int getColumn() {
        This node = this;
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
        return Nodes.getOffset((Cursor)this);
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
     * The owner target is not consulted, so two This nodes tied to different targets still compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof This ? ((This)o).b_(this) : false)) {
                return false;
            }
        }
        return true;
    }

    public String f() {
        return "This";
    }

    public int e_() {
        return 0;
    }

    /**
     * No index is valid, since e_ reports zero children.
     */
    public Object b_(int n) {
        throw new IndexOutOfBoundsException(String.valueOf(n));
    }

    public boolean b_(Object other) {
        return other instanceof This;
    }

    /**
     * initTyped runs before initLinkable, after the line is set to -1.
     */
    public This() {
        This node = this;
        setLine(-1);
        Nodes.initTyped((TypedSymbol)this);
        Nodes.initLinkable((Linkable)this);
    }
}
