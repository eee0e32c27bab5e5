package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

/**
 * If node with a condition, a consequence and an optional else branch. Equality covers all three,
 * not the line or the stored type.
 */
final public class If implements b.B, b.G, TypedSymbol {

    private int line;
    private Type type;
    final private TypedSymbol condition;
    final private TypedSymbol consequence;
    final private b.t elseBranch;

    public If(TypedSymbol condition, TypedSymbol consequence, b.t elseBranch) {
        this.condition = condition;
        this.consequence = consequence;
        this.elseBranch = elseBranch;
        // The line starts at -1 until a caller sets it.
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
     * The type comes from the field set through setReturnType, not from a symbol as in Identifier.
     */
    public Type getReturnTypeRef() {
        return this.getReturnType();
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
        return Nodes.getOffset(this);
    }

    public b.a.y d_() {
        return b.c.v.a((b.B) this);
    }

    final public TypedSymbol getCondition() {
        return this.condition;
    }

    final public TypedSymbol getConsequence() {
        return this.consequence;
    }

    final public b.t getElseBranch() {
        return this.elseBranch;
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
            if (!(other instanceof If)) {
                return false;
            }
            If that = (If) other;
            // A null child is equal only to a null child; the else branch is part of equality here,
            // unlike in Identifier.
            boolean same = (that.condition == null ? this.condition == null : that.condition.equals(this.condition))
                    && (that.consequence == null ? this.consequence == null : that.consequence.equals(this.consequence))
                    && (that.elseBranch == null ? this.elseBranch == null : that.elseBranch.equals(this.elseBranch));
            if (!same || !that.b_(this)) {
                return false;
            }
        }
        return true;
    }

    // node name
    public String f() {
        return "If";
    }

    // number of fields
    public int e_() {
        // This must equal the number of cases in b_(int) below, indices 0 to 2.
        return 3;
    }

    // field at the given index
    public Object b_(int i) {
        // Indices follow the constructor's parameter order: condition, consequence, elseBranch.
        switch (i) {
            case 0:
                return this.condition;
            case 1:
                return this.consequence;
            case 2:
                return this.elseBranch;
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
        }
    }

    // whether the other object may be compared with this one
    public boolean b_(Object other) {
        return other instanceof If;
    }
}
