/*
 * Payload-free token. Loading the class runs the static block, whose constructor call leaves the
 * instance in INSTANCE.
 */
package meltario.token;

public final class RBrace implements b.B, b.G, b.a.a.a_2, TokenKind {
   public static RBrace INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final b.a.a.a_2 asNode() {
      return this;
   }

   public final int hashCode() {
      return -1883917055;
   }

   public final String toString() {
      return "RBRACE";
   }

   public final String f() {
      return "RBRACE";
   }

   /**
    * It has no fields, so b_(int) throws for every index, including 0.
    */
   public final int e_() {
      return 0;
   }

   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   /**
    * Equality is by type only, which keeps the fixed hash above consistent.
    */
   public final boolean b_(Object that) {
      return that instanceof RBrace;
   }

   public RBrace() {
      INSTANCE = this;
   }

   static {
      new RBrace();
   }
}
