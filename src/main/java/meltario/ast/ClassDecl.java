/*
 * Holds a class declaration: a name, a superclass reference, and collections of fields and
 * methods. It can be linked to a checker Symbol. The link target lives in a mutable field read and
 * written through getTarget and setTarget, while link and getSymbol are delegated to Nodes. Source
 * position uses a line field plus Nodes helpers, and equality and child access cover only the four
 * constructor arguments.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Linkable;
import meltario.check.Symbol;

public final class ClassDecl implements b.B, b.G, Linkable, Cursor {
  private final Identifier identifier;
  private final b.t superclass;
  private final b.a.b.v fields;
  private final b.a.b.v methods;
  /**
   * Link target behind getTarget and setTarget. Unlike the four final fields, it can change after
   * construction and is left out of equals.
   */
  private b.t parent;
  /**
   * Line number. The constructor sets it to -1, and it stays -1 until setLine runs.
   */
  private int number;

  public final b.a.y d_() {
    return b.c.v.a((b.B) this);
  }

  public final b.t getTarget() {
    return parent;
  }

  public final void setTarget(b.t parent) {
    this.parent = parent;
  }

  public final Linkable link(Symbol symbol) {
    return Nodes.link((Linkable) this, symbol);
  }

  public final Symbol getSymbol() {
    return Nodes.getSymbol((Linkable) this);
  }

  public final int getLine() {
    return number;
  }

  public final void setLine(int number) {
    this.number = number;
  }

  public final int getColumn() {
    ClassDecl self = this;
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
    return Nodes.getOffset((Cursor) this);
  }

  public final Identifier getIdentifier() {
    return identifier;
  }

  public final b.t getSuper() {
    return superclass;
  }

  public final b.a.b.v getFields() {
    return fields;
  }

  public final b.a.b.v getMethods() {
    return methods;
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
      if (other instanceof ClassDecl) {
        ClassDecl that = (ClassDecl) other;
        Identifier thatIdentifier = that.identifier;
        b.t thatSuperclass = that.superclass;
        b.a.b.v thatFields = that.fields;
        b.a.b.v thatMethods = that.methods;
        boolean fieldsEqual;
        // Compares identifier, superclass, fields, then methods, and stops at the first mismatch.
        // At each step a pair of nulls counts as equal. The link target and the line are ignored.
        if (thatIdentifier == null ? identifier == null : thatIdentifier.equals(identifier)) {
          if (thatSuperclass == null ? superclass == null : thatSuperclass.equals(superclass)) {
            if (thatFields == null ? fields == null : thatFields.equals(fields)) {
              fieldsEqual = thatMethods == null ? methods == null : thatMethods.equals(methods);
            } else {
              fieldsEqual = false;
            }
          } else {
            fieldsEqual = false;
          }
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
    return "ClassDecl";
  }

  public final int e_() {
    return 4;
  }

  /**
   * Index order mirrors the constructor: 0 is identifier, 1 superclass, 2 fields and 3 methods. An
   * index of 4, or any negative index, throws.
   */
  public final Object b_(int i) {
    switch (i) {
      case 0:
        return identifier;
      case 1:
        return superclass;
      case 2:
        return fields;
      case 3:
        return methods;
      default:
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }
  }

  public final boolean b_(Object other) {
    return other instanceof ClassDecl;
  }

  public ClassDecl(Identifier identifier, b.t superclass, b.a.b.v fields, b.a.b.v methods) {
    this.identifier = identifier;
    this.superclass = superclass;
    this.fields = fields;
    this.methods = methods;
    // All four fields are assigned before Nodes.initLinkable receives this node. The line starts
    // at -1.
    setLine(-1);
    Nodes.initLinkable((Linkable) this);
  }
}
