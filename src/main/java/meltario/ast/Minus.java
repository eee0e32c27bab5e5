/*
 * Holds a two-operand node with left and right typed children fixed at construction, plus a
 * mutable return type and source line. withReturnType, column, offset, cursor moves and
 * descriptions go through static Nodes helpers that receive this node. Equality, the field count
 * and the positional accessor cover only left and right, with left at index 0. The constructor
 * stores both operands, sets the line to -1, and then calls Nodes.initTyped.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

@SuppressWarnings({"UnnecessaryThis", "UnusedDeclaration"})
public final class Minus implements b.B, b.G, TypedSymbol {
  public final Type getReturnType() {
    return this.type;
  }
  
  public final void setReturnType(Type returnType) {
    this.type = returnType;
  }
  
  // Null until setReturnType is called; equals ignores it, as it does the line.
  private Type type;
  public final TypedSymbol withReturnType(Type type) {
    return Nodes.withReturnType(this, type);
  }
  
  // Gives the same value as getReturnType by calling it on this node.
  public final Type getReturnTypeRef() {
    Minus self = this;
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
    Minus self = this;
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
  public final TypedSymbol getLeft() {
    return this.left;
  }
  
  private final TypedSymbol left;
  
  public final TypedSymbol getRight() {
    return this.right;
  }
  
  private final TypedSymbol right;
  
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
    if (!(o instanceof Minus)) {
      return false;
    }
    Minus thisNode = this;
    Minus thatNode = ((Minus) o);
    // Operands are compared null-safely in order, left then right, so swapped operands are not
    // equal. The final term asks the other node to accept this one.
    return (
        (thatNode.left == null ? thisNode.left == null : thatNode.left.equals(thisNode.left)) &&
        (thatNode.right == null ? thisNode.right == null : thatNode.right.equals(thisNode.right)) &&
        thatNode.b_(this));
  }
  
  // Node name, field count and field by position
  public final String f() {
    return "Minus";
  }
  
  public final int e_() {
    // Must match the two cases in b_(int).
    return 2;
  }
  
  public final Object b_(int index) {
    Minus self = this;
    switch (index) {
      case 0:
        return self.left;
      case 1:
        return self.right;
    }
    
    // Any index other than 0 or 1 throws; for example, b_(2) throws with the message "2".
    throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
  }
  
  // Only nodes of this class can be equal to it
  public final boolean b_(Object that) {
    return that instanceof Minus;
  }
  
  public Minus(TypedSymbol left, TypedSymbol right) {
    this.left = left;
    this.right = right;
    Minus self = this;
    self.setLine(-1);
    // Called last, after both operands and the line are assigned.
    Nodes.initTyped((TypedSymbol) this);
  }
}
