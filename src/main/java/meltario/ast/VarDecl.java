/*
 * Represents a variable declaration made of a type expression and an identifier, which is later
 * linked to a symbol instead of being given a checked type. It implements Linkable and Cursor
 * rather than TypedSymbol, so the constructor calls Nodes.initLinkable in place of initTyped, and
 * link and getSymbol go through the Nodes helpers. Equality and child access use only the type
 * expression and the identifier. The linked target and the line stay mutable and are not compared.
 */
package meltario.ast;

import base.Marker;
import base.Node;
import base.collection.Tree;
import base.objects.ObjectMethods;
import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Linkable;
import meltario.check.Symbol;
import meltario.check.TypedSymbol;

public final class VarDecl implements Node, Marker, Linkable, Cursor {
   /**
    * Declared type, held in the tree as a typed expression rather than a checked Type.
    */
   private final TypedSymbol type;
   private final Identifier id;
   /**
    * Link target, written through setTarget; the constructor does not assign it directly.
    */
   private b.t symbol;
   private int line;

   public final Tree accept() {
      return Nodes.iterator((Node)this);
   }

   public final b.t getTarget() {
      return this.symbol;
   }

   public final void setTarget(b.t symbol) {
      this.symbol = symbol;
   }

   /**
    * Hands the linking to Nodes, and the Linkable it returns comes from that helper.
    */
   public final Linkable link(Symbol symbol) {
      return Nodes.link((Linkable)this, symbol);
   }

   public final Symbol getSymbol() {
      return Nodes.getSymbol((Linkable)this);
   }

   public final int getLine() {
      return this.line;
   }

   public final void setLine(int line) {
      this.line = line;
   }

   public final int getColumn() {
      VarDecl self = this;
      return Nodes.getColumn(self);
   }

   public final Cursor advance(int amount) {
      return Nodes.advance((Cursor)this, amount);
   }

   public final Cursor merge(Cursor other) {
      return Nodes.merge((Cursor)this, other);
   }

   public final String describe() {
      return Nodes.describe((Cursor)this);
   }

   public final int getOffset() {
      return Nodes.getOffset((Cursor)this);
   }

   public final TypedSymbol getType() {
      return this.type;
   }

   public final Identifier getId() {
      return this.id;
   }

   public final int hashCode() {
      ObjectMethods methods = ObjectMethods.INSTANCE;
      return ObjectMethods.hashOf(this);
   }

   public final String toString() {
      ObjectMethods methods = ObjectMethods.INSTANCE;
      return ObjectMethods.stringOf(this);
   }

   /**
    * Compares type, then id, null-safely, and returns false on the first mismatch; the linked
    * target and line are left out, so two declarations with the same type and identifier are equal
    * whether or not they have been linked.
    */
   public final boolean equals(Object other) {
      if(this != other) {
         Object candidate = other;
         boolean result;
         if(other instanceof VarDecl) {
            VarDecl that = (VarDecl)candidate;
            VarDecl thatAlias = that;
            VarDecl thatCopy = that;
            TypedSymbol otherType = that.type;
            Identifier otherId = thatAlias.id;
            VarDecl self = this;
            if(otherType == null) {
               if(self.type != null) {
                  return false;
               }
            } else if(!otherType.equals(self.type)) {
               return false;
            }

            Identifier idToCompare = otherId;
            self = this;
            if(idToCompare == null) {
               if(self.id != null) {
                  return false;
               }
            } else if(!idToCompare.equals(self.id)) {
               return false;
            }

            result = true;
         } else {
            result = false;
         }

         boolean fieldsMatch = result;
         result = false;
         if(fieldsMatch) {
            result = ((VarDecl)other).canEqual(this);
         }

         if(!result) {
            return false;
         }
      }

      return true;
   }

   public final String label() {
      return "VarDecl";
   }

   public final int childCount() {
      return 2;
   }

   /**
    * 0 returns the type expression and 1 the identifier; any other index, for instance 2, throws
    * IndexOutOfBoundsException with "2".
    */
   public final Object getChild(int index) {
      switch(index) {
      case 0:
         VarDecl first = this;
         return first.type;
      case 1:
         VarDecl second = this;
         return second.id;
      default:
         int requested = index;
         throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }
   }

   public final boolean canEqual(Object other) {
      return other instanceof VarDecl;
   }

   public VarDecl(TypedSymbol type, Identifier id) {
      this.type = type;
      this.id = id;
      this.setLine(-1);
      // Runs after both parts are stored and the line has been set to -1.
      Nodes.initLinkable((Linkable)this);
   }
}
