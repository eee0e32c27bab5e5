/*
 * Token for "PLUS" with no payload; toString and f give the same name and e_ reports zero
 * elements.
 */
package meltario.token;

/**
 * Payload-free token acting as its own symbol; b_(Object) matches any PlusToken.
 */
public final class PlusToken implements b.B, b.G, b.a.a.a_2, TokenKind {
   public static PlusToken INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final b.a.a.a_2 asNode() {
      return this;
   }

   /**
    * Constant hash that all instances share; equality is inherited, so only the same object
    * compares equal.
    */
   public final int hashCode() {
      return 2459034;
   }

   public final String toString() {
      return "PLUS";
   }

   public final String f() {
      return "PLUS";
   }

   public final int e_() {
      return 0;
   }

   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   public final boolean b_(Object that) {
      return that instanceof PlusToken;
   }

   /**
    * Each construction replaces INSTANCE; the first comes from the static block.
    */
   public PlusToken() {
      INSTANCE = this;
   }

   static {
      new PlusToken();
   }
}
