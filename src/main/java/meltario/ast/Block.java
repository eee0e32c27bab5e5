/*
 * Holds a block node: a single statements collection, plus a type slot and a line number that are
 * set after construction. Position work is delegated to Nodes, and equality and child access use
 * the statements alone.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

public final class Block implements b.B, b.G, TypedSymbol {
  private final b.a.b.v statements;
  private Type type;
  /**
   * Line number. The constructor sets it to -1, and it stays -1 until setLine is called.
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

  public final Type getReturnTypeRef() {
    Block self = this;
    return getReturnType();
  }

  public final int getLine() {
    return number;
  }

  public final void setLine(int number) {
    this.number = number;
  }

  public final int getColumn() {
    Block self = this;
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

  public final b.a.b.v getStatements() {
    return statements;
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
      if (other instanceof Block) {
        Block that = (Block) other;
        b.a.b.v thatStatements = that.statements;
        // Equality rests on the statements alone, and two null collections count as equal. Type
        // and line take no part.
        boolean fieldsEqual = thatStatements == null ? statements == null : thatStatements.equals(statements);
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
    return "Block";
  }

  public final int e_() {
    return 1;
  }

  /**
   * The single child sits at index 0, matching e_() returning 1. Any other index throws
   * IndexOutOfBoundsException carrying that index.
   */
  public final Object b_(int i) {
    if (i == 0) {
      return statements;
    }
    throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
  }

  public final boolean b_(Object other) {
    return other instanceof Block;
  }

  /**
   * Keeps the caller's collection object itself, since it is assigned directly and not copied. It
   * then sets the line to -1 and passes the finished node to Nodes.initTyped.
   */
  public Block(b.a.b.v statements) {
    this.statements = statements;
    setLine(-1);
    Nodes.initTyped((TypedSymbol) this);
  }
}
