/*
 * Holds a Div expression node: left and right operand expressions, a type slot that can be
 * changed, and a source line. Operand order matters: equals compares left with left and right with
 * right, so a/b and b/a are different nodes. Position methods defer to Nodes.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

public final class Div implements b.B, b.G, TypedSymbol {
  private final TypedSymbol left;
  private final TypedSymbol right;
  private Type type;
  /**
   * Line number. After construction it is -1 until setLine is called.
   */
  private int line;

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
   * Returns the stored type, so it reflects whatever setReturnType last set.
   */
  public final Type getReturnTypeRef() {
    Div self = this;
    return getReturnType();
  }

  public final int getLine() {
    return line;
  }

  public final void setLine(int line) {
    this.line = line;
  }

  public final int getColumn() {
    Div self = this;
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

  public final TypedSymbol getLeft() {
    return left;
  }

  public final TypedSymbol getRight() {
    return right;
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
      boolean result;
      if (other instanceof Div) {
        Div that = (Div) other;
        TypedSymbol thatLeft = that.left;
        TypedSymbol thatRight = that.right;
        boolean fieldsEqual;
        // Only the operands are compared; type and line are ignored. The same expression appearing
        // on two lines therefore compares equal.
        if (thatLeft == null ? left == null : thatLeft.equals(left)) {
          fieldsEqual = thatRight == null ? right == null : thatRight.equals(right);
        } else {
          fieldsEqual = false;
        }
        result = fieldsEqual ? that.b_(this) : false;
      } else {
        result = false;
      }
      if (!result) {
        return false;
      }
    }
    return true;
  }

  public final String f() {
    return "Div";
  }

  public final int e_() {
    return 2;
  }

  /**
   * Index 0 is the left operand and 1 the right, matching e_() returning 2. NodeConverter reads
   * the same pair in the same order through getLeft and getRight.
   */
  public final Object b_(int i) {
    switch (i) {
      case 0:
        return left;
      case 1:
        return right;
      default:
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }
  }

  public final boolean b_(Object other) {
    return other instanceof Div;
  }

  /**
   * Both operands are stored as given. The line is then set to -1, and Nodes.initTyped receives
   * the finished node.
   */
  public Div(TypedSymbol left, TypedSymbol right) {
    this.left = left;
    this.right = right;
    setLine(-1);
    Nodes.initTyped((TypedSymbol) this);
  }
}
