/*
 * Represents a while loop: a typed condition and a typed body, plus a checked type and a source
 * line that can be assigned after construction. The condition and body are fixed once built, and
 * they are the only state equals uses and getChild exposes, condition first. Retyping, traversal
 * and cursor operations pass this node to the Nodes helpers. The constructor stores both parts,
 * sets the line to -1 and then calls Nodes.initTyped.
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

public final class While implements Node, Marker, TypedSymbol {
   /**
    * Loop condition, exposed as child 0.
    */
   private final TypedSymbol cond;
   /**
    * Loop body, exposed as child 1; a single typed expression rather than a list.
    */
   private final TypedSymbol body;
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
      While self = this;
      return self.getReturnType();
   }

   public final int getLine() {
      return this.line;
   }

   public final void setLine(int line) {
      this.line = line;
   }

   public final int getColumn() {
      While self = this;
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

   public final TypedSymbol getCond() {
      return this.cond;
   }

   public final TypedSymbol getBody() {
      return this.body;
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
    * Two loops are equal when condition and body both match, null-safely, and the other node
    * accepts this one through canEqual; differing types or lines do not matter.
    */
   public final boolean equals(Object other) {
      if(this != other) {
         boolean matches = false;
         compare: {
            Object candidate = other;
            boolean result;
            if(other instanceof While) {
               While that = (While)candidate;
               While thatAlias = that;
               While thatCopy = that;
               TypedSymbol otherCond = that.cond;
               TypedSymbol otherBody = thatAlias.body;
               While self = this;
               if(otherCond == null) {
                  if(self.cond != null) {
                     break compare;
                  }
               } else if(!otherCond.equals(self.cond)) {
                  break compare;
               }

               self = this;
               // A null body equals only another null body.
               if(otherBody == null) {
                  if(self.body != null) {
                     break compare;
                  }
               } else if(!otherBody.equals(self.body)) {
                  break compare;
               }

               result = true;
            } else {
               result = false;
            }

            matches = result;
            result = false;
            // Reached only when both parts matched, so other is already known to be a While.
            if(matches) {
               result = ((While)other).canEqual(this);
            }

            boolean checked = result;
            matches = checked;
         }

         if(!matches) {
            return false;
         }
      }

      return true;
   }

   public final String label() {
      return "While";
   }

   public final int childCount() {
      return 2;
   }

   /**
    * Index 0 gives the condition and 1 the body; index 2 or any negative index throws with that
    * index as its message.
    */
   public final Object getChild(int index) {
      switch(index) {
      case 0:
         While first = this;
         return first.cond;
      case 1:
         While second = this;
         return second.body;
      default:
         int requested = index;
         throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }
   }

   public final boolean canEqual(Object other) {
      return other instanceof While;
   }

   public While(TypedSymbol cond, TypedSymbol body) {
      this.cond = cond;
      this.body = body;
      this.setLine(-1);
      Nodes.initTyped((TypedSymbol)this);
   }
}
