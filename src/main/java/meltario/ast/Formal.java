/*
 * Holds a formal parameter: a type node and an identifier, linkable to a checker Symbol through
 * Nodes. Unlike the other nodes here, it declares no line field and no position methods, so it
 * carries no source position of its own.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.check.Linkable;
import meltario.check.Symbol;
import meltario.check.TypedSymbol;

public final class Formal implements b.B, b.G, Linkable {
  /**
   * An expression-level TypedSymbol node describing the parameter's type, not a checker Type.
   * getType returns this node.
   */
  private final TypedSymbol type;
  private final Identifier identifier;
  /**
   * Link target read and written by getTarget and setTarget. It can change after construction and
   * is left out of equals.
   */
  private b.t owner;

  public final b.a.y d_() {
    return b.c.v.a((b.B) this);
  }

  public final b.t getTarget() {
    return owner;
  }

  public final void setTarget(b.t owner) {
    this.owner = owner;
  }

  public final Linkable link(Symbol symbol) {
    return Nodes.link(this, symbol);
  }

  public final Symbol getSymbol() {
    return Nodes.getSymbol((Linkable) this);
  }

  public final TypedSymbol getType() {
    return type;
  }

  public final Identifier getIdentifier() {
    return identifier;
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
      if (other instanceof Formal) {
        Formal that = (Formal) other;
        TypedSymbol thatType = that.type;
        Identifier thatIdentifier = that.identifier;
        boolean fieldsEqual;
        // The type is compared before the identifier, and only these two fields decide equality.
        if (thatType == null ? type == null : thatType.equals(type)) {
          fieldsEqual = thatIdentifier == null ? identifier == null : thatIdentifier.equals(identifier);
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
    return "Formal";
  }

  public final int e_() {
    return 2;
  }

  /**
   * 0 is the type node and 1 the identifier, the same order as the constructor arguments. Any
   * other index throws.
   */
  public final Object b_(int i) {
    switch (i) {
      case 0:
        return type;
      case 1:
        return identifier;
      default:
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }
  }

  public final boolean b_(Object other) {
    return other instanceof Formal;
  }

  public Formal(TypedSymbol type, Identifier identifier) {
    this.type = type;
    this.identifier = identifier;
    // There is no setLine call, since this class keeps no line. Nodes.initLinkable runs after both
    // fields are set.
    Nodes.initLinkable(this);
  }
}
