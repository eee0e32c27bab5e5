/*
 * Node that pairs an Identifier with a body expression. It can be linked to a symbol and carries a
 * source position, but unlike the other nodes it has no type of its own. It implements Linkable
 * and Cursor but not TypedSymbol, so the constructor runs only the linkable setup from Nodes.
 * getTarget and setTarget read and write the location field, and link and getSymbol go through
 * Nodes. Equality and the indexed field view cover the identifier and the body.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Linkable;
import meltario.check.Symbol;
import meltario.check.TypedSymbol;

final public class MainObject implements b.B, b.G, Linkable, Cursor {

    /**
     * This field is the value behind getTarget and setTarget, despite its name.
     */
    private b.t location;
    /**
     * This field holds the line number.
     */
    private int index;
    final private Identifier identifier;
    final private TypedSymbol body;

    public MainObject(Identifier identifier, TypedSymbol body) {
        this.identifier = identifier;
        this.body = body;
        this.setLine(-1);
        // Only Nodes.initLinkable is called here, because this node keeps no type state.
        Nodes.initLinkable((Linkable) this);
    }

    public b.t getTarget() {
        return this.location;
    }

    public void setTarget(b.t location) {
        this.location = location;
    }

    public Linkable link(Symbol target) {
        return Nodes.link((Linkable) this, target);
    }

    public Symbol getSymbol() {
        return Nodes.getSymbol((Linkable) this);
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
        return Nodes.getOffset((Cursor) this);
    }

    final public Identifier getIdentifier() {
        return this.identifier;
    }

    final public TypedSymbol getBody() {
        return this.body;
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
            if (!(other instanceof MainObject)) {
                return false;
            }
            MainObject that = (MainObject) other;
            // The identifier is compared with Identifier.equals, which looks only at names, and
            // neither location nor line plays a part. So two nodes with equally named identifiers
            // and equal bodies are equal even when linked differently.
            boolean same = (that.identifier == null ? this.identifier == null : that.identifier.equals(this.identifier))
                    && (that.body == null ? this.body == null : that.body.equals(this.body));
            if (!same || !that.b_(this)) {
                return false;
            }
        }
        return true;
    }

    // node name
    public String f() {
        return "MainObject";
    }

    // number of fields
    public int e_() {
        return 2;
    }

    // field at the given index
    public Object b_(int i) {
        // Index 0 is the identifier and index 1 is the body, matching the constructor order and
        // the count of 2 from e_.
        switch (i) {
            case 0:
                return this.identifier;
            case 1:
                return this.body;
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
        }
    }

    // whether the other object may be compared with this one
    public boolean b_(Object other) {
        return other instanceof MainObject;
    }
}
