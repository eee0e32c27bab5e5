/*
 * Operator token "MINUS" with no operands stored; it is its own node through asNode and has zero
 * elements.
 */
package meltario.token;

public final class MinusToken implements b.B, b.G, b.a.a.a_2, TokenKind {
   public static MinusToken INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final b.a.a.a_2 asNode() {
      return this;
   }

   public final int hashCode() {
      return 73363536;
   }

   public final String toString() {
      return "MINUS";
   }

   public final String f() {
      return "MINUS";
   }

   public final int e_() {
      return 0;
   }

   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   /**
    * Type-only test, so it holds for every MinusToken whether or not it is INSTANCE.
    */
   public final boolean b_(Object that) {
      return that instanceof MinusToken;
   }

   public MinusToken() {
      INSTANCE = this;
   }

   static {
      new MinusToken();
   }
}
