/*
 * A leaf node with no children that keeps a type slot that can be changed and a source line.
 * Position queries go to Nodes.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

public final class False implements b.B, b.G, TypedSymbol {
  private Type type;
  /**
   * Line number, which stays -1 until setLine runs.
   */
  private int number;

  public final b.a.y d_() {
    return b.c.v.a((b.B) this);
  }

  public final Type getReturnType() {
    return type;
  }

  public final void setReturnType(Type type) {
    this.type = type;
  }

  public final TypedSymbol withReturnType(Type type) {
    return Nodes.withReturnType(this, type);
  }

  /**
   * Returns the stored type, not a fixed one, unlike BooleanType.getReturnTypeRef.
   */
  public final Type getReturnTypeRef() {
    False self = this;
    return getReturnType();
  }

  public final int getLine() {
    return number;
  }

  public final void setLine(int number) {
    this.number = number;
  }

  public final int getColumn() {
    False self = this;
    return Nodes.getColumn(this);
  }

  public final Cursor advance(int i) {
    return Nodes.advance(this, i);
  }

  public final Cursor merge(Cursor cursor) {
    return Nodes.merge(this, cursor);
  }

  public final String describe() {
    return Nodes.describe((Cursor) this);
  }

  public final int getOffset() {
    return Nodes.getOffset(this);
  }

  @Override
  public final int hashCode() {
    b.e.s support = b.e.s.a_3;
    return b.e.s.b(this);
  }

  @Override
  public final String toString() {
    b.e.s support = b.e.s.a_3;
    return b.e.s.a(this);
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      // Any two False nodes are equal. There are no fields to compare, and line and type are
      // ignored.
      if (!(other instanceof False ? ((False) other).b_(this) : false)) {
        return false;
      }
    }
    return true;
  }

  public final String f() {
    return "False";
  }

  public final int e_() {
    return 0;
  }

  /**
   * Every index throws, since e_() reports zero children.
   */
  public final Object b_(int i) {
    throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
  }

  public final boolean b_(Object other) {
    return other instanceof False;
  }

  public False() {
    setLine(-1);
    Nodes.initTyped((TypedSymbol) this);
  }
}
