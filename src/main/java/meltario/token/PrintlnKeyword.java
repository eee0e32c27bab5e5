/*
 * "PRINTLN" keyword token without fields; asNode returns the token itself and its product view has
 * no elements.
 */
package meltario.token;

public final class PrintlnKeyword implements b.B, b.G, b.a.a.a_2, TokenKind {
   public static PrintlnKeyword INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final b.a.a.a_2 asNode() {
      return this;
   }

   public final int hashCode() {
      return 403264719;
   }

   public final String toString() {
      return "PRINTLN";
   }

   public final String f() {
      return "PRINTLN";
   }

   public final int e_() {
      return 0;
   }

   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   public final boolean b_(Object that) {
      return that instanceof PrintlnKeyword;
   }

   /**
    * INSTANCE ends up pointing at the newest instance; class initialization creates one through
    * the static block, so it is set before outside code reads it.
    */
   public PrintlnKeyword() {
      INSTANCE = this;
   }

   static {
      new PrintlnKeyword();
   }
}
