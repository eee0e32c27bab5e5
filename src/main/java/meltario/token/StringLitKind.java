/*
 * Symbol for string literal tokens, parallel to NumLitKind: no TokenKind or asNode, toString gives
 * "string literal" and f gives "STRLITCLASS".
 */
package meltario.token;

public final class StringLitKind implements b.B, b.G, b.a.a.a_2 {
   public static StringLitKind INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final String toString() {
      return "string literal";
   }

   public final int hashCode() {
      return 1809161810;
   }

   public final String f() {
      return "STRLITCLASS";
   }

   public final int e_() {
      return 0;
   }

   /**
    * Zero elements, so every index is rejected with IndexOutOfBoundsException.
    */
   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   public final boolean b_(Object that) {
      return that instanceof StringLitKind;
   }

   public StringLitKind() {
      INSTANCE = this;
   }

   static {
      new StringLitKind();
   }
}
