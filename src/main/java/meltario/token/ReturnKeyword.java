/*
 * Token for the "RETURN" keyword: it holds nothing, is its own node and throws
 * IndexOutOfBoundsException for any element index.
 */
package meltario.token;

public final class ReturnKeyword implements b.B, b.G, b.a.a.a_2, TokenKind {
   public static ReturnKeyword INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final b.a.a.a_2 asNode() {
      return this;
   }

   public final int hashCode() {
      return -1881067216;
   }

   public final String toString() {
      return "RETURN";
   }

   public final String f() {
      return "RETURN";
   }

   public final int e_() {
      return 0;
   }

   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   /**
    * Accepts every ReturnKeyword by type, so a freshly built instance matches INSTANCE too.
    */
   public final boolean b_(Object that) {
      return that instanceof ReturnKeyword;
   }

   public ReturnKeyword() {
      INSTANCE = this;
   }

   static {
      new ReturnKeyword();
   }
}
