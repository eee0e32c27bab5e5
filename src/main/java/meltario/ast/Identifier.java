/*
 * Represents a named reference in the syntax tree that can be linked to a symbol and that also
 * reports a type and a source position. Its type is taken from the linked symbol rather than from
 * a stored value. getReturnTypeRef asks getSymbol for that symbol, wraps a class symbol, hands off
 * to a variable symbol and refuses a method symbol. Linking, column, offset and merging all go
 * through the shared Nodes helpers, while the name and line are kept in the node itself. Equality
 * and the indexed field view cover only the name.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.ClassSymbol;
import meltario.check.Linkable;
import meltario.check.MethodSymbol;
import meltario.check.ObjectType;
import meltario.check.Symbol;
import meltario.check.Type;
import meltario.check.TypedSymbol;
import meltario.check.VariableSymbol;

final public class Identifier implements b.B, b.G, Linkable, TypedSymbol {

    private b.t target;
    private Type type;
    private int line;
    private final String name;
    private b.t symbolId;

    public Identifier(java.lang.String name) {
        this.name = name;
        // The line starts at -1 and keeps that value until setLine is called with a real position.
        this.setLine(-1);
        Nodes.initTyped((TypedSymbol) this);
        Nodes.initLinkable((Linkable) this);
        // symbolId starts as b.s.a and changes only through setSymbolId.
        this.symbolId = b.s.a;
    }

    public String getName() {
        return this.name;
    }

    public b.t getSymbolId() {
        return this.symbolId;
    }

    public void setSymbolId(b.t symbolId) {
        this.symbolId = symbolId;
    }

    public b.t getTarget() {
        return this.target;
    }

    public void setTarget(b.t target) {
        this.target = target;
    }

    public Linkable link(Symbol target) {
        return Nodes.link((Linkable) this, target);
    }

    public Symbol getSymbol() {
        return Nodes.getSymbol((Linkable) this);
    }

    /**
     * This returns the field written by setReturnType, which getReturnTypeRef never reads, so the
     * two results can differ.
     */
    public Type getReturnType() {
        return type;
    }

    public void setReturnType(Type type) {
        this.type = type;
    }

    // the type is derived from the symbol, so nothing is stored here
    public TypedSymbol withReturnType(Type type) {
        return this;
    }

    @Override
    public Type getReturnTypeRef() {
        // If getSymbol yields null, none of the instanceof tests match and the final branch throws
        // b.q with that null.
        Symbol s = getSymbol();

        if (s instanceof ClassSymbol) {
            // A class name used as a type yields a new ObjectType around the class symbol on every
            // call.
            return new ObjectType((ClassSymbol) s);
        } else if (s instanceof MethodSymbol) {
            // rethrow never returns, so the throw keyword here only satisfies the compiler's flow
            // checks while the throwable from b.f.p.a leaves unchecked.
            throw rethrow(b.f.p.a("Requesting type of a method identifier."));
        } else if (s instanceof VariableSymbol) {
            // A variable symbol carries its own type, so the lookup is passed on to it.
            return ((VariableSymbol) s).getReturnTypeRef();
        } else throw new b.q(s);
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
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

    public String toString() {
        return new b.a.c.aq().f("Identifier('").f(this.name).f("')").toString();
    }

    public b.a.y d_() {
        return b.c.v.a((b.B) this);
    }

    @Override
    public int hashCode() {
        return b.e.s.b(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Identifier)) {
                return false;
            }
            String otherName = ((Identifier) other).name;
            boolean same = otherName == null ? this.name == null : otherName.equals(this.name);
            if (!same || !((Identifier) other).b_(this)) {
                return false;
            }
        }
        return true;
    }

    // node name
    public String f() {
        return "Identifier";
    }

    // number of fields
    public int e_() {
        return 1;
    }

    // field at the given index
    public Object b_(int i) {
        // Only index 0 exists, which matches e_ returning 1, and any other index, negatives
        // included, throws with the index as its message.
        if (i == 0) {
            return this.name;
        }
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    // whether the other object may be compared with this one
    public boolean b_(Object other) {
        return other instanceof Identifier;
    }

    // throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the given throwable is thrown unchanged whether
        // or not it is checked.
        throw (T) thrown;
    }
}
