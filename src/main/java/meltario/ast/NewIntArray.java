/*
 * Holds a node with a single typed size child fixed at construction, plus a mutable return type
 * and source line. withReturnType, column, offset, cursor moves and descriptions go through static
 * Nodes helpers that receive this node. Equality, the field count and the positional accessor
 * cover only the size child. The constructor stores the size, sets the line to -1, and then calls
 * Nodes.initTyped.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

@SuppressWarnings({"UnnecessaryThis", "UnusedDeclaration"})
public final class NewIntArray implements b.B, b.G, TypedSymbol {
  public final Type getReturnType() {
    return this.type;
  }
  
  public final void setReturnType(Type returnType) {
    this.type = returnType;
  }
  
  // Null until setReturnType is called; neither it nor the line affects equals.
  private Type type;
  public final TypedSymbol withReturnType(Type type) {
    return Nodes.withReturnType(this, type);
  }
  
  // Gives the same value as getReturnType by calling it on this node.
  public final Type getReturnTypeRef() {
    NewIntArray self = this;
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
    NewIntArray self = this;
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
  public final TypedSymbol getSize() {
    return this.size;
  }
  
  private final TypedSymbol size;
  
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
    if (!(o instanceof NewIntArray)) {
      return false;
    }
    NewIntArray thisNode = this;
    NewIntArray thatNode = ((NewIntArray) o);
    // Sizes match when both are null or when the other's size equals this one. The final term asks
    // the other node to accept this one.
    return (
        (thatNode.size == null ? thisNode.size == null : thatNode.size.equals(thisNode.size)) &&
        thatNode.b_(this));
  }
  
  // Node name, field count and field by position
  public final String f() {
    return "NewIntArray";
  }
  
  public final int e_() {
    // Must stay in step with the single case in b_(int).
    return 1;
  }
  
  public final Object b_(int index) {
    NewIntArray self = this;
    switch (index) {
      case 0:
        return self.size;
    }
    
    // Any index other than 0 ends here; for example, b_(-1) throws with the message "-1".
    throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
  }
  
  // Only nodes of this class can be equal to it
  public final boolean b_(Object that) {
    return that instanceof NewIntArray;
  }
  
  public NewIntArray(TypedSymbol size) {
    this.size = size;
    NewIntArray self = this;
    self.setLine(-1);
    // Called after the size and line are assigned, so the helper sees both.
    Nodes.initTyped((TypedSymbol) this);
  }
}
