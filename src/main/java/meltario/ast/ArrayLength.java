/*
 * Represents taking the length of an array expression: a node with one typed child, plus a checked
 * type and a source line that can be set after construction. Only the array child counts for
 * equality and child access, so the type and line can change freely without altering equals.
 * Column, offset, cursor moves, description, traversal and retyping all go to the shared Nodes
 * helpers. The constructor stores the child, sets the line to -1 and then calls Nodes.initTyped.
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

public final class ArrayLength implements Node, Marker, TypedSymbol {
   private final TypedSymbol array;
   /**
    * Checked result type; the constructor does not assign it directly, and setReturnType writes
    * it.
    */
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
      ArrayLength self = this;
      return self.getReturnType();
   }

   public final int getLine() {
      return this.line;
   }

   public final void setLine(int line) {
      this.line = line;
   }

   public final int getColumn() {
      ArrayLength self = this;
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

   public final TypedSymbol getArray() {
      return this.array;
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
    * Equal when both nodes hold equal array children, where two null children also count as equal;
    * type and line are not compared.
    */
   public final boolean equals(Object other) {
      if(this != other) {
         boolean matches = false;
         compare: {
            Object candidate = other;
            boolean result;
            if(other instanceof ArrayLength) {
               ArrayLength that = (ArrayLength)candidate;
               ArrayLength thatAlias = that;
               ArrayLength thatCopy = that;
               TypedSymbol otherArray = thatAlias.array;
               ArrayLength self = this;
               if(otherArray == null) {
                  if(self.array != null) {
                     break compare;
                  }
               } else if(!otherArray.equals(self.array)) {
                  // Leaving the labelled block here keeps matches false, so equals returns false.
                  break compare;
               }

               result = true;
            } else {
               result = false;
            }

            matches = result;
            result = false;
            if(matches) {
               result = ((ArrayLength)other).canEqual(this);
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
      return "ArrayLength";
   }

   public final int childCount() {
      return 1;
   }

   /**
    * Only index 0 is valid, and it returns the array child; index 1 throws with the message "1".
    */
   public final Object getChild(int index) {
      if(index == 0) {
         ArrayLength first = this;
         return first.array;
      } else {
         int requested = index;
         throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }
   }

   public final boolean canEqual(Object other) {
      return other instanceof ArrayLength;
   }

   /**
    * A null array is accepted, and both equals and getChild handle it.
    */
   public ArrayLength(TypedSymbol array) {
      this.array = array;
      this.setLine(-1);
      Nodes.initTyped((TypedSymbol)this);
   }
}
