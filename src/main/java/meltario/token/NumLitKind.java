/*
 * Shared symbol for every integer literal, returned by NumLitToken.asNode whatever the number;
 * toString gives "integer literal" and f gives "NUMLITCLASS".
 */
package meltario.token;

public final class NumLitKind implements b.B, b.G, b.a.a.a_2 {
   public static NumLitKind INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final String toString() {
      return "integer literal";
   }

   public final int hashCode() {
      return -1840159065;
   }

   public final String f() {
      return "NUMLITCLASS";
   }

   public final int e_() {
      return 0;
   }

   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   public final boolean b_(Object that) {
      return that instanceof NumLitKind;
   }

   /**
    * Sets INSTANCE, which NumLitToken.asNode reads; reading that field initializes this class, so
    * the static block has filled it by then.
    */
   public NumLitKind() {
      INSTANCE = this;
   }

   static {
      new NumLitKind();
   }
}
