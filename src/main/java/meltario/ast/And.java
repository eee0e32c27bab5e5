/*
 * Models a binary node holding two typed operand subtrees, left and right, together with a checked
 * type and a source line that can change after construction. Only the two operands take part in
 * equality and child access, so retyping a node or moving its line never changes equals. Position,
 * traversal and retyping requests pass this node to the shared Nodes helpers. The constructor
 * stores both operands before it calls Nodes.initTyped.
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

public final class And implements Node, Marker, TypedSymbol {
   private final TypedSymbol left;
   private final TypedSymbol right;
   /**
    * Result type; the constructor does not assign it directly, and setReturnType writes it later.
    */
   private Type type;
   /**
    * Source line, set to -1 by the constructor until setLine supplies a value.
    */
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

   /**
    * Hands the work to Nodes instead of assigning the field, so the returned symbol is whatever
    * that helper produces.
    */
   public final TypedSymbol withReturnType(Type type) {
      return Nodes.withReturnType((TypedSymbol)this, type);
   }

   public final Type getReturnTypeRef() {
      And self = this;
      return self.getReturnType();
   }

   public final int getLine() {
      return this.line;
   }

   public final void setLine(int line) {
      this.line = line;
   }

   public final int getColumn() {
      And self = this;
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

   public final TypedSymbol getLeft() {
      return this.left;
   }

   public final TypedSymbol getRight() {
      return this.right;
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
    * Two And nodes are equal when their left operands match and their right operands match, each
    * compared null-safely so two nulls count as equal; type and line are ignored.
    */
   public final boolean equals(Object other) {
      if(this != other) {
         boolean matches = false;
         // Any operand mismatch breaks out of this block with matches still false, and equals then
         // returns false.
         compare: {
            Object candidate = other;
            boolean result;
            if(other instanceof And) {
               And that = (And)candidate;
               And thatAlias = that;
               And thatCopy = that;
               TypedSymbol otherLeft = that.left;
               TypedSymbol otherRight = thatAlias.right;
               And self = this;
               if(otherLeft == null) {
                  if(self.left != null) {
                     break compare;
                  }
               } else if(!otherLeft.equals(self.left)) {
                  break compare;
               }

               self = this;
               if(otherRight == null) {
                  if(self.right != null) {
                     break compare;
                  }
               } else if(!otherRight.equals(self.right)) {
                  break compare;
               }

               result = true;
            } else {
               result = false;
            }

            matches = result;
            result = false;
            // Symmetry check: the other node must also accept this one, which holds for every And
            // because the class is final.
            if(matches) {
               result = ((And)other).canEqual(this);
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
      return "And";
   }

   public final int childCount() {
      return 2;
   }

   /**
    * Index 0 yields left and 1 yields right, in line with childCount; any other index, such as 2
    * or -1, throws with the index as its message.
    */
   public final Object getChild(int index) {
      switch(index) {
      case 0:
         And first = this;
         return first.left;
      case 1:
         And second = this;
         return second.right;
      default:
         int requested = index;
         throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }
   }

   public final boolean canEqual(Object other) {
      return other instanceof And;
   }

   /**
    * Either operand may be null, since equals handles null on both sides.
    */
   public And(TypedSymbol left, TypedSymbol right) {
      this.left = left;
      this.right = right;
      this.setLine(-1);
      Nodes.initTyped((TypedSymbol)this);
   }
}
