/*
 * Represents an assertion node over one typed condition expression, carrying a checked type and a
 * source line that may be assigned after construction. The condition is the only part that equals
 * uses and the only child exposed. Retyping, traversal and cursor operations pass this node to the
 * Nodes helpers. The constructor sets the condition, sets the line to -1 and then calls
 * Nodes.initTyped.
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

public final class Assert implements Node, Marker, TypedSymbol {
   /**
    * Condition expression; fixed once built and exposed as child 0.
    */
   private final TypedSymbol cond;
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
      Assert self = this;
      return self.getReturnType();
   }

   public final int getLine() {
      return this.line;
   }

   public final void setLine(int line) {
      this.line = line;
   }

   public final int getColumn() {
      Assert self = this;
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

   public final int hashCode() {
      ObjectMethods methods = ObjectMethods.INSTANCE;
      return ObjectMethods.hashOf(this);
   }

   public final String toString() {
      ObjectMethods methods = ObjectMethods.INSTANCE;
      return ObjectMethods.stringOf(this);
   }

   /**
    * Equality depends only on the condition, compared null-safely, and then on the other node's
    * canEqual accepting this one; type and line are ignored, so retyping an Assert does not change
    * what it equals.
    */
   public final boolean equals(Object other) {
      if(this != other) {
         boolean matches = false;
         compare: {
            Object candidate = other;
            boolean result;
            if(other instanceof Assert) {
               Assert that = (Assert)candidate;
               Assert thatAlias = that;
               Assert thatCopy = that;
               TypedSymbol otherCond = thatAlias.cond;
               Assert self = this;
               if(otherCond == null) {
                  if(self.cond != null) {
                     break compare;
                  }
               } else if(!otherCond.equals(self.cond)) {
                  break compare;
               }

               result = true;
            } else {
               result = false;
            }

            matches = result;
            result = false;
            if(matches) {
               result = ((Assert)other).canEqual(this);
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
      return "Assert";
   }

   public final int childCount() {
      return 1;
   }

   /**
    * Index 0 returns the condition; any other index, such as 1, throws with the index text as its
    * message.
    */
   public final Object getChild(int index) {
      if(index == 0) {
         Assert first = this;
         return first.cond;
      } else {
         int requested = index;
         throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }
   }

   public final boolean canEqual(Object other) {
      return other instanceof Assert;
   }

   /**
    * A null condition is allowed and compares equal to another null condition.
    */
   public Assert(TypedSymbol cond) {
      this.cond = cond;
      this.setLine(-1);
      Nodes.initTyped((TypedSymbol)this);
   }
}
