/*
 * Integer literal token holding one int: toString renders it as NUM(n), its product view exposes
 * the number as its single element, and equality compares the numbers.
 */
package meltario.token;

import codegen.aq;

/**
 * Int-carrying token. Every value maps to NumLitKind.INSTANCE, so tokens with different numbers
 * share one symbol.
 */
public final class NumLitToken implements b.B, b.G, TokenKind {
   private final int value;

   public final b.a.y d_() {
      return b.c.v.a(this);
   }

   public final int getValue() {
      return this.value;
   }

   public final String toString() {
      String text = new aq().f("NUM(").f(Integer.valueOf(this.value)).f(")").toString();
      return text;
   }

   public final b.a.a.a_2 asNode() {
      return NumLitKind.INSTANCE;
   }

   public final int hashCode() {
      return b.e.s.b(this);
   }

   /**
    * Equal when it is the same object, or when that is a NumLitToken with the same value whose b_
    * accepts this; NUM(3) equals another NUM(3) but not NUM(4).
    */
   public final boolean equals(Object that) {
      boolean result;
      if(this != that) {
         NumLitToken other;
         label27: {
            if(that instanceof NumLitToken) {
               if(this.value == (other = (NumLitToken)that).value && other.b_(this)) {
                  result = true;
                  break label27;
               }
            }

            result = false;
         }

         if(!result) {
            return false;
         }
      }

      return true;
   }

   public final String f() {
      return "NUMLIT";
   }

   /**
    * One element, the value; for NUM(7), b_(0) gives 7 and b_(1) throws IndexOutOfBoundsException
    * with message "1".
    */
   public final int e_() {
      return 1;
   }

   public final Object b_(int n) {
      switch(n) {
      case 0:
         return Integer.valueOf(this.value);
      default:
         throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
      }
   }

   public final boolean b_(Object that) {
      return that instanceof NumLitToken;
   }

   public NumLitToken(int value) {
      this.value = value;
   }
}
