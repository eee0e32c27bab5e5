/*
 * "OR" operator token with no stored data, serving as its own node and reporting zero elements.
 */
package meltario.token;

public final class OrToken implements b.B, b.G, b.a.a.a_2, TokenKind {
   public static OrToken INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final b.a.a.a_2 asNode() {
      return this;
   }

   public final int hashCode() {
      return 2531;
   }

   public final String toString() {
      return "OR";
   }

   public final String f() {
      return "OR";
   }

   public final int e_() {
      return 0;
   }

   /**
    * Always throws, since e_ is zero; the message is the index, for example "2" for b_(2).
    */
   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   public final boolean b_(Object that) {
      return that instanceof OrToken;
   }

   public OrToken() {
      INSTANCE = this;
   }

   static {
      new OrToken();
   }
}
