/*
 * Represents storing a value into an array slot: an identifier naming the target, an index
 * expression and the value expression, plus a checked type and a source line that stay mutable.
 * The three parts are fixed at construction and are the only state that equals compares or that
 * getChild exposes, in the order id, index, value. Position, traversal and retyping work goes to
 * the Nodes helpers, with this node as the argument. The constructor stores all three parts before
 * it resets the line and calls Nodes.initTyped.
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

public final class ArrayAssign implements Node, Marker, TypedSymbol {
   /**
    * Target array identifier; unlike index and value it must be an Identifier rather than any
    * typed expression.
    */
   private final Identifier id;
   private final TypedSymbol index;
   private final TypedSymbol value;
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
      ArrayAssign self = this;
      return self.getReturnType();
   }

   public final int getLine() {
      return this.line;
   }

   public final void setLine(int line) {
      this.line = line;
   }

   public final int getColumn() {
      ArrayAssign self = this;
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

   public final Identifier getId() {
      return this.id;
   }

   public final TypedSymbol getIndex() {
      return this.index;
   }

   public final TypedSymbol getValue() {
      return this.value;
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
    * Compares id, then index, then value, each null-safely, and returns false at the first
    * mismatch; the type and line fields play no part. For example, two assignments to the same id
    * and index with different values differ only at the third check.
    */
   public final boolean equals(Object other) {
      if(this != other) {
         Object candidate = other;
         boolean result;
         if(other instanceof ArrayAssign) {
            ArrayAssign that = (ArrayAssign)candidate;
            ArrayAssign thatAlias = that;
            ArrayAssign thatCopy = that;
            Identifier firstId = that.id;
            ArrayAssign source = thatAlias;
            TypedSymbol firstIndex = thatAlias.index;
            Identifier heldId = firstId;
            // pending first holds the index, then is reused for the other node's value once the
            // index has been copied into otherIndex.
            TypedSymbol pending = firstIndex;
            TypedSymbol otherValue = source.value;
            Identifier otherId = heldId;
            TypedSymbol otherIndex = pending;
            pending = otherValue;
            ArrayAssign self = this;
            if(otherId == null) {
               if(self.id != null) {
                  return false;
               }
            } else if(!otherId.equals(self.id)) {
               return false;
            }

            self = this;
            if(otherIndex == null) {
               if(self.index != null) {
                  return false;
               }
            } else if(!otherIndex.equals(self.index)) {
               return false;
            }

            self = this;
            if(pending == null) {
               if(self.value != null) {
                  return false;
               }
            } else if(!pending.equals(self.value)) {
               return false;
            }

            result = true;
         } else {
            result = false;
         }

         boolean fieldsMatch = result;
         result = false;
         // Reached only when all fields match; the other node must then also accept this one
         // through canEqual.
         if(fieldsMatch) {
            result = ((ArrayAssign)other).canEqual(this);
         }

         if(!result) {
            return false;
         }
      }

      return true;
   }

   public final String label() {
      return "ArrayAssign";
   }

   public final int childCount() {
      return 3;
   }

   /**
    * Positions 0, 1 and 2 give id, index and value, matching a childCount of 3; position 3 throws
    * IndexOutOfBoundsException with the message "3".
    */
   public final Object getChild(int position) {
      switch(position) {
      case 0:
         ArrayAssign first = this;
         return first.id;
      case 1:
         ArrayAssign second = this;
         return second.index;
      case 2:
         ArrayAssign third = this;
         return third.value;
      default:
         int requested = position;
         throw new IndexOutOfBoundsException(Integer.valueOf(position).toString());
      }
   }

   public final boolean canEqual(Object other) {
      return other instanceof ArrayAssign;
   }

   public ArrayAssign(Identifier id, TypedSymbol index, TypedSymbol value) {
      this.id = id;
      this.index = index;
      this.value = value;
      // The line starts at -1 until setLine gives a real value.
      this.setLine(-1);
      Nodes.initTyped((TypedSymbol)this);
   }
}
