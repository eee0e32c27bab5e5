/*
 * Token for the "NEW" keyword: it returns itself as node, reports zero elements, and each b_(int)
 * call throws IndexOutOfBoundsException naming the index.
 */
package meltario.token;

public final class NewKeyword implements b.B, b.G, b.a.a.a_2, TokenKind {
   public static NewKeyword INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final b.a.a.a_2 asNode() {
      return this;
   }

   public final int hashCode() {
      return 77184;
   }

   public final String toString() {
      return "NEW";
   }

   public final String f() {
      return "NEW";
   }

   public final int e_() {
      return 0;
   }

   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   public final boolean b_(Object that) {
      return that instanceof NewKeyword;
   }

   /**
    * Each instance registers itself in INSTANCE; the static block below creates the first at class
    * load.
    */
   public NewKeyword() {
      INSTANCE = this;
   }

   static {
      new NewKeyword();
   }
}
