/*
 * Holds a node with a single Identifier child fixed at construction, plus a mutable return type
 * and source line. Return-type updates, column, offset, cursor moves and descriptions go through
 * static Nodes helpers that receive this node. Equality and the positional accessors see only the
 * identifier, so two instances naming equal identifiers are equal whatever their line or type. The
 * constructor stores the identifier, sets the line to -1, and then calls Nodes.initTyped.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

@SuppressWarnings({"UnnecessaryThis", "UnusedDeclaration"})
public final class New implements b.B, b.G, TypedSymbol {
  public final Type getReturnType() {
    return this.type;
  }
  
  public final void setReturnType(Type returnType) {
    this.type = returnType;
  }
  
  // Null until setReturnType is called, and never part of equals.
  private Type type;
  public final TypedSymbol withReturnType(Type type) {
    return Nodes.withReturnType(this, type);
  }
  
  // Reads the type through getReturnType, giving the same result.
  public final Type getReturnTypeRef() {
    New self = this;
    return self.getReturnType();
  }
  
  public final b.a.y d_() {
    return b.c.v.a((b.B) this);
  }
  
  public final int getLine() {
    return this.line;
  }
  
  public final void setLine(int line) {
    this.line = line;
  }
  
  private int line;
  public final int getColumn() {
    New self = this;
    return Nodes.getColumn(self);
  }
  
  public final Cursor advance(int chars) {
    return Nodes.advance(this, chars);
  }
  
  public final Cursor merge(Cursor that) {
    return Nodes.merge(this, that);
  }
  
  public final String describe() {
    return Nodes.describe((Cursor) this);
  }
  
  public final int getOffset() {
    return Nodes.getOffset(this);
  }
  
  // Constructor parameter accessors
  public final Identifier getExpr() {
    return this.expr;
  }
  
  private final Identifier expr;
  
  @Override
  public final int hashCode() {
    return b.e.s.b(this);
  }
  
  @Override
  public final String toString() {
    return b.e.s.a(this);
  }
  
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof New)) {
      return false;
    }
    New thisNode = this;
    New thatNode = ((New) o);
    // A null identifier equals only another null identifier; the last term asks the other node to
    // accept this one.
    return (
        (thatNode.expr == null ? thisNode.expr == null : thatNode.expr.equals(thisNode.expr)) &&
        thatNode.b_(this));
  }
  
  // Node name, field count and field by position
  public final String f() {
    return "New";
  }
  
  public final int e_() {
    // Matches the single case in b_(int).
    return 1;
  }
  
  public final Object b_(int index) {
    New self = this;
    switch (index) {
      case 0:
        return self.expr;
    }
    
    // Only index 0 is valid; for example, b_(1) throws with the message "1".
    throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
  }
  
  // Only nodes of this class can be equal to it
  public final boolean b_(Object that) {
    return that instanceof New;
  }
  
  public New(Identifier expr) {
    this.expr = expr;
    New self = this;
    self.setLine(-1);
    // Runs after the identifier and line are set.
    Nodes.initTyped((TypedSymbol) this);
  }
}
