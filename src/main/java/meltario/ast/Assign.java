/*
 * Holds an assignment node: a target Identifier, a value expression, a type slot that can be
 * changed later, and a source line. Column, offset, advance and merge are all delegated to Nodes.
 * Structural equality and indexed child access look only at the two constructor fields.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

public final class Assign implements b.B, b.G, TypedSymbol {
  private final Identifier target;
  private final TypedSymbol value;
  private Type type;
  /**
   * Source line of this node. The constructor sets it to -1, so -1 means no real line has been
   * assigned yet.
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
   * Returns whatever setReturnType last stored. Unlike BooleanType.getReturnTypeRef, there is no
   * fixed type here.
   */
  public final Type getReturnTypeRef() {
    Assign self = this;
    return getReturnType();
  }

  public final int getLine() {
    return number;
  }

  public final void setLine(int number) {
    this.number = number;
  }

  public final int getColumn() {
    Assign self = this;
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

  public final Identifier getTarget() {
    return target;
  }

  public final TypedSymbol getValue() {
    return value;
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
    // Only target and value are compared. Type and line are left out, so two assignments on
    // different lines or with different inferred types are still equal.
    if (this != other) {
      boolean result;
      if (other instanceof Assign) {
        Assign that = (Assign) other;
        Identifier thatTarget = that.target;
        TypedSymbol thatValue = that.value;
        boolean fieldsEqual;
        if (thatTarget == null ? target == null : thatTarget.equals(target)) {
          fieldsEqual = thatValue == null ? value == null : thatValue.equals(value);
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
    return "Assign";
  }

  public final int e_() {
    return 2;
  }

  /**
   * Children by position: 0 is the target and 1 is the value, matching the count of 2 from e_().
   * Any other index, such as 2 or -1, throws with that index as the message.
   */
  public final Object b_(int i) {
    switch (i) {
      case 0:
        return target;
      case 1:
        return value;
      default:
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }
  }

  public final boolean b_(Object other) {
    return other instanceof Assign;
  }

  public Assign(Identifier target, TypedSymbol value) {
    this.target = target;
    this.value = value;
    // The line starts at -1. Nodes.initTyped runs only after both children are assigned, so it
    // receives this node with target and value already in place.
    setLine(-1);
    Nodes.initTyped((TypedSymbol) this);
  }
}
