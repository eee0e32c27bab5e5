/*
 * Represents the boolean literal true, a leaf node with no children whose only state is a mutable
 * checked type and source line. Every True node equals every other, because equals checks no
 * fields beyond canEqual. Location, traversal and retyping go to the Nodes helpers with this node.
 */
package meltario.ast;

import base.Marker;
import base.Node;
import base.collection.Tree;
import base.objects.ObjectMethods;
import base.support.Nodes;
import meltario.Cursor;
import meltario.check.Type;
import meltario.check.TypedSymbol;

public final class True implements Node, Marker, TypedSymbol {
   private Type type;
   private int line;

   public final Tree accept() {
      return Nodes.iterator((Node)this);
   }

   public final Type getReturnType() {
      return this.type;
   }

   public final void setReturnType(Type type) {
      this.type = type;
   }

   public final TypedSymbol withReturnType(Type type) {
      return Nodes.withReturnType((TypedSymbol)this, type);
   }

   public final Type getReturnTypeRef() {
      True self = this;
      return self.getReturnType();
   }

   public final int getLine() {
      return this.line;
   }

   public final void setLine(int line) {
      this.line = line;
   }

   public final int getColumn() {
      True self = this;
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
      return Nodes.getOffset(this);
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
    * Any other True instance is equal whatever its type or line, because canEqual accepts every
    * True.
    */
   public final boolean equals(Object other) {
      if(this != other) {
         Object candidate = other;
         boolean result;
         if(other instanceof True) {
            result = ((True)candidate).canEqual(this);
         } else {
            result = false;
         }

         if(!result) {
            return false;
         }
      }

      return true;
   }

   public final String label() {
      return "True";
   }

   /**
    * A leaf, so every getChild call fails.
    */
   public final int childCount() {
      return 0;
   }

   /**
    * Always throws; getChild(0), for example, fails with the message "0", matching a childCount of
    * 0.
    */
   public final Object getChild(int index) {
      int requested = index;
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public final boolean canEqual(Object other) {
      return other instanceof True;
   }

   /**
    * Sets the line to -1 before Nodes.initTyped runs.
    */
   public True() {
      this.setLine(-1);
      Nodes.initTyped((TypedSymbol)this);
   }
}
