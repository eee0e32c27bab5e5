/*
 * Payload-free singleton token. The static initializer builds the instance and the constructor
 * publishes it through INSTANCE.
 */
package meltario.token;

public final class RBracket implements b.B, b.G, b.a.a.a_2, TokenKind {
   public static RBracket INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final b.a.a.a_2 asNode() {
      return this;
   }

   public final int hashCode() {
      return 2031917046;
   }

   public final String toString() {
      return "RBRACKET";
   }

   public final String f() {
      return "RBRACKET";
   }

   /**
    * It reports zero fields; b_(int) below throws for any index.
    */
   public final int e_() {
      return 0;
   }

   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   /**
    * Any RBracket counts as equal, so every instance can share the constant hash.
    */
   public final boolean b_(Object that) {
      return that instanceof RBracket;
   }

   public RBracket() {
      INSTANCE = this;
   }

   static {
      new RBracket();
   }
}
