/*
 * Holds a node whose six child values (return type, id, formals, locals, statements and return
 * expression) are fixed at construction, plus a mutable target and source line. Linking, symbol
 * lookup, column, offset, cursor moves and descriptions are handed to static Nodes helpers that
 * receive this node. Equality, the field count e_ and the positional accessor b_ cover exactly
 * those six children in constructor order. The constructor assigns every child, sets the line to
 * -1, and only then calls Nodes.initLinkable.
 */
package meltario.ast;

import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Linkable;
import meltario.check.Symbol;
import meltario.check.TypedSymbol;

@SuppressWarnings({"UnnecessaryThis", "UnusedDeclaration"})
public final class MethodDecl implements b.B, b.G, Linkable, Cursor {
  // Returns the mutable type field, which stays null until setTarget is called.
  public final b.t getTarget() {
    return this.type;
  }
  
  public final void setTarget(b.t target) {
    this.type = target;
  }
  
  // Changeable after construction, unlike the children, and never compared in equals.
  private b.t type;
  public final Linkable link(Symbol target) {
    return Nodes.link((Linkable) this, target);
  }
  
  public final Symbol getSymbol() {
    return Nodes.getSymbol((Linkable) this);
  }
  
  public final b.a.y d_() {
    return b.c.v.a((b.B) this);
  }
  
  // Yields -1 from construction until setLine stores a position.
  public final int getLine() {
    return this.line;
  }
  
  public final void setLine(int line) {
    this.line = line;
  }
  
  private int line;
  public final int getColumn() {
    MethodDecl self = this;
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
    return Nodes.getOffset((Cursor) this);
  }
  
  // Constructor parameter accessors
  public final Identifier getId() {
    return this.id;
  }
  
  private final TypedSymbol retType;
  
  public final TypedSymbol getRetType() {
    return this.retType;
  }
  
  private final Identifier id;
  
  public final b.a.b.v getFormals() {
    return this.formals;
  }
  
  private final b.a.b.v formals;
  
  public final b.a.b.v getLocals() {
    return this.locals;
  }
  
  private final b.a.b.v locals;
  
  public final b.a.b.v getStats() {
    return this.stats;
  }
  
  private final b.a.b.v stats;
  
  public final TypedSymbol getRetExpr() {
    return this.retExpr;
  }
  
  private final TypedSymbol retExpr;
  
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
    if (!(o instanceof MethodDecl)) {
      return false;
    }
    MethodDecl thisNode = this;
    MethodDecl thatNode = ((MethodDecl) o);
    // Each field pair matches when both are null, or else through the other node's equals. Line
    // and target are ignored, so two nodes that differ only in position compare equal. The last
    // term asks the other node to accept this one through b_(Object).
    return (
        (thatNode.retType == null ? thisNode.retType == null : thatNode.retType.equals(thisNode.retType)) &&
        (thatNode.id == null ? thisNode.id == null : thatNode.id.equals(thisNode.id)) &&
        (thatNode.formals == null ? thisNode.formals == null : thatNode.formals.equals(thisNode.formals)) &&
        (thatNode.locals == null ? thisNode.locals == null : thatNode.locals.equals(thisNode.locals)) &&
        (thatNode.stats == null ? thisNode.stats == null : thatNode.stats.equals(thisNode.stats)) &&
        (thatNode.retExpr == null ? thisNode.retExpr == null : thatNode.retExpr.equals(thisNode.retExpr)) &&
        thatNode.b_(this));
  }
  
  // Node name, field count and field by position
  public final String f() {
    return "MethodDecl";
  }
  
  public final int e_() {
    // Must equal the number of cases in b_(int), which covers indices 0 to 5.
    return 6;
  }
  
  public final Object b_(int index) {
    MethodDecl self = this;
    switch (index) {
      // Positions follow constructor parameter order: retType, id, formals, locals, stats, retExpr.
      case 0:
        return self.retType;
      case 1:
        return self.id;
      case 2:
        return self.formals;
      case 3:
        return self.locals;
      case 4:
        return self.stats;
      case 5:
        return self.retExpr;
    }
    
    // Reached for any index outside 0 to 5; for example, b_(6) throws with the message "6".
    throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
  }
  
  // Only nodes of this class can be equal to it
  public final boolean b_(Object that) {
    return that instanceof MethodDecl;
  }
  
  // Arguments are stored as given with no null checks; equals handles null children.
  public MethodDecl(TypedSymbol retType, Identifier id, b.a.b.v formals, b.a.b.v locals, b.a.b.v stats, TypedSymbol retExpr) {
    this.retType = retType;
    this.id = id;
    this.formals = formals;
    this.locals = locals;
    this.stats = stats;
    this.retExpr = retExpr;
    MethodDecl self = this;
    self.setLine(-1);
    // Runs after every child and the line are set, so the helper sees a fully filled node.
    Nodes.initLinkable((Linkable) this);
  }
}
