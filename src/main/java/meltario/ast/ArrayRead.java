/*
 * Represents reading one element of an array: an array expression and an index expression, both
 * typed subtrees, plus a mutable checked type and source line. The two subtrees are set once, and
 * they are what equals compares and what getChild exposes, array first, then index. Location,
 * traversal and retyping calls pass this node to the Nodes helpers. The constructor stores both
 * subtrees, sets the line to -1 and finishes with Nodes.initTyped.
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

public final class ArrayRead implements Node, Marker, TypedSymbol {
   /**
    * Expression giving the array being read; exposed as child 0.
    */
   private final TypedSymbol array;
   /**
    * Expression selecting the element; exposed as child 1.
    */
   private final TypedSymbol index;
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
      ArrayRead self = this;
      return self.getReturnType();
   }

   public final int getLine() {
      return this.line;
   }

   public final void setLine(int line) {
      this.line = line;
   }

   public final int getColumn() {
      ArrayRead self = this;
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

   public final TypedSymbol getIndex() {
      return this.index;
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
    * A match needs equal array and index children, compared null-safely, and the other node's
    * canEqual must accept this one; the first mismatch returns false at once.
    */
   public final boolean equals(Object other) {
      if(this != other) {
         Object candidate = other;
         boolean result;
         if(other instanceof ArrayRead) {
            ArrayRead that = (ArrayRead)candidate;
            ArrayRead thatAlias = that;
            ArrayRead thatCopy = that;
            TypedSymbol firstArray = that.array;
            ArrayRead source = thatAlias;
            TypedSymbol firstIndex = thatAlias.index;
            TypedSymbol otherArray = firstArray;
            TypedSymbol otherIndex = firstIndex;
            ArrayRead self = this;
            if(otherArray == null) {
               if(self.array != null) {
                  return false;
               }
            } else if(!otherArray.equals(self.array)) {
               return false;
            }

            self = this;
            // Two null indexes count as equal, but a null index against a non-null one does not.
            if(otherIndex == null) {
               if(self.index != null) {
                  return false;
               }
            } else if(!otherIndex.equals(self.index)) {
               return false;
            }

            result = true;
         } else {
            result = false;
         }

         boolean fieldsMatch = result;
         result = false;
         if(fieldsMatch) {
            result = ((ArrayRead)other).canEqual(this);
         }

         if(!result) {
            return false;
         }
      }

      return true;
   }

   public final String label() {
      return "ArrayRead";
   }

   public final int childCount() {
      return 2;
   }

   /**
    * 0 gives the array and 1 gives the index; position 2, for example, throws
    * IndexOutOfBoundsException with "2", in line with a childCount of 2.
    */
   public final Object getChild(int position) {
      switch(position) {
      case 0:
         ArrayRead first = this;
         return first.array;
      case 1:
         ArrayRead second = this;
         return second.index;
      default:
         int requested = position;
         throw new IndexOutOfBoundsException(Integer.valueOf(position).toString());
      }
   }

   public final boolean canEqual(Object other) {
      return other instanceof ArrayRead;
   }

   /**
    * The line is set to -1 here and stays so until setLine is called.
    */
   public ArrayRead(TypedSymbol array, TypedSymbol index) {
      this.array = array;
      this.index = index;
      this.setLine(-1);
      Nodes.initTyped((TypedSymbol)this);
   }
}
