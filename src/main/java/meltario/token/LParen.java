/*
 * Singleton token with no payload. The static block creates the one instance, and its constructor
 * stores itself in INSTANCE.
 */
package meltario.token;

public final class LParen implements b.B, b.G, b.a.a.a_2, TokenKind {
   public static LParen INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final b.a.a.a_2 asNode() {
      return this;
   }

   /**
    * The fixed hash stays consistent because b_(Object) treats any two LParen as equal.
    */
   public final int hashCode() {
      return -2043252706;
   }

   public final String toString() {
      return "LPAREN";
   }

   public final String f() {
      return "LPAREN";
   }

   /**
    * It has zero fields, so b_(int) rejects every index.
    */
   public final int e_() {
      return 0;
   }

   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   public final boolean b_(Object that) {
      return that instanceof LParen;
   }

   public LParen() {
      INSTANCE = this;
   }

   static {
      new LParen();
   }
}
