/*
 * Node for calling a named method on a receiver expression, with the arguments held in a b.a.b.v.
 * The call's type is not worked out here. It is stored with setReturnType and read back by both
 * getReturnType and getReturnTypeRef. Position uses a stored line plus the Nodes helpers. Equality
 * and the indexed field view cover receiver, method identifier and arguments, in that order.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

final public class MethodCall implements b.B, b.G, TypedSymbol {

    /**
     * This field holds the line number used by getLine and setLine.
     */
    private int index;
    private Type type;
    /**
     * The receiver expression that the method is called on.
     */
    final private TypedSymbol object;
    final private Identifier method;
    /**
     * The argument container, compared in equals by its own equals method.
     */
    final private b.a.b.v arguments;

    public MethodCall(TypedSymbol object, Identifier method, b.a.b.v arguments) {
        this.object = object;
        this.method = method;
        this.arguments = arguments;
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
     * This returns the stored type and does not ask the method identifier, whose getReturnTypeRef
     * throws once it is linked to a method symbol.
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

    final public TypedSymbol getObject() {
        return this.object;
    }

    final public Identifier getMethod() {
        return this.method;
    }

    final public b.a.b.v getArguments() {
        return this.arguments;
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
            if (!(other instanceof MethodCall)) {
                return false;
            }
            MethodCall that = (MethodCall) other;
            // Because Identifier.equals compares only names, two calls to foo with equal receivers
            // and equal arguments are equal even if their method identifiers are linked to
            // different symbols.
            boolean same = (that.object == null ? this.object == null : that.object.equals(this.object))
                    && (that.method == null ? this.method == null : that.method.equals(this.method))
                    && (that.arguments == null ? this.arguments == null : that.arguments.equals(this.arguments));
            if (!same || !that.b_(this)) {
                return false;
            }
        }
        return true;
    }

    // node name
    public String f() {
        return "MethodCall";
    }

    // number of fields
    public int e_() {
        return 3;
    }

    // field at the given index
    public Object b_(int i) {
        // Index 0 is the receiver, 1 the method identifier and 2 the arguments, and 3 or above
        // throws because e_ reports 3.
        switch (i) {
            case 0:
                return this.object;
            case 1:
                return this.method;
            case 2:
                return this.arguments;
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
        }
    }

    // whether the other object may be compared with this one
    public boolean b_(Object other) {
        return other instanceof MethodCall;
    }
}
