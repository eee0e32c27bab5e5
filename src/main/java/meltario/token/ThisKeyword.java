/*
 * "THIS" keyword token; it stores no data, so toString and f always return the same name and e_ is
 * zero.
 */
package meltario.token;

/**
 * Payload-free token acting as its own symbol; b_(Object) matches any ThisKeyword.
 */
public final class ThisKeyword implements b.B, b.G, b.a.a.a_2, TokenKind {
   public static ThisKeyword INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final b.a.a.a_2 asNode() {
      return this;
   }

   /**
    * Constant hash; with equals left as identity, separately built instances differ yet hash
    * alike.
    */
   public final int hashCode() {
      return 2573982;
   }

   public final String toString() {
      return "THIS";
   }

   public final String f() {
      return "THIS";
   }

   public final int e_() {
      return 0;
   }

   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   public final boolean b_(Object that) {
      return that instanceof ThisKeyword;
   }

   /**
    * Writes INSTANCE; the static block below creates the first instance.
    */
   public ThisKeyword() {
      INSTANCE = this;
   }

   static {
      new ThisKeyword();
   }
}
