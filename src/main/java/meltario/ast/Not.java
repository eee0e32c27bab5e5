/*
 * Holds a one-operand node with a typed expr child fixed at construction, plus a mutable return
 * type and source line. Return-type updates, column, offset, cursor moves and descriptions go
 * through static Nodes helpers that receive this node. Equality and the positional accessors
 * consider only the operand. The constructor stores the operand, sets the line to -1, and then
 * calls Nodes.initTyped.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

@SuppressWarnings({"UnnecessaryThis", "UnusedDeclaration"})
public final class Not implements b.B, b.G, TypedSymbol {
  public final Type getReturnType() {
    return this.type;
  }
  
  public final void setReturnType(Type returnType) {
    this.type = returnType;
  }
  
  // Null until setReturnType is called, and not compared by equals.
  private Type type;
  public final TypedSymbol withReturnType(Type type) {
    return Nodes.withReturnType(this, type);
  }
  
  // Returns the same value as getReturnType by calling it.
  public final Type getReturnTypeRef() {
    Not self = this;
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
    Not self = this;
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
  public final TypedSymbol getExpr() {
    return this.expr;
  }
  
  private final TypedSymbol expr;
  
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
    if (!(o instanceof Not)) {
      return false;
    }
    Not thisNode = this;
    Not thatNode = ((Not) o);
    // Operands are compared null-safely; line and type are ignored, and the final term asks the
    // other node to accept this one.
    return (
        (thatNode.expr == null ? thisNode.expr == null : thatNode.expr.equals(thisNode.expr)) &&
        thatNode.b_(this));
  }
  
  // Node name, field count and field by position
  public final String f() {
    return "Not";
  }
  
  public final int e_() {
    // Matches the one case in b_(int).
    return 1;
  }
  
  public final Object b_(int index) {
    Not self = this;
    switch (index) {
      case 0:
        return self.expr;
    }
    
    // Indices other than 0 throw; for example, b_(1) throws with the message "1".
    throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
  }
  
  // Only nodes of this class can be equal to it
  public final boolean b_(Object that) {
    return that instanceof Not;
  }
  
  public Not(TypedSymbol expr) {
    this.expr = expr;
    Not self = this;
    self.setLine(-1);
    // Runs after the operand and line are set.
    Nodes.initTyped((TypedSymbol) this);
  }
}
