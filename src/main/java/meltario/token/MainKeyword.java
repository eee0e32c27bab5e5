/*
 * "MAIN" keyword token; toString and f both return that name, and it has no fields, so all
 * instances act alike.
 */
package meltario.token;

/**
 * Token without payload; asNode returns itself and b_(int) throws for every index.
 */
public final class MainKeyword implements b.B, b.G, b.a.a.a_2, TokenKind {
   public static MainKeyword INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final b.a.a.a_2 asNode() {
      return this;
   }

   /**
    * Fixed hash constant; equals is not overridden, so distinct instances are unequal by identity
    * yet hash the same.
    */
   public final int hashCode() {
      return 2358713;
   }

   public final String toString() {
      return "MAIN";
   }

   public final String f() {
      return "MAIN";
   }

   public final int e_() {
      return 0;
   }

   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   public final boolean b_(Object that) {
      return that instanceof MainKeyword;
   }

   /**
    * Overwrites INSTANCE on each call; the static block supplies the first.
    */
   public MainKeyword() {
      INSTANCE = this;
   }

   static {
      new MainKeyword();
   }
}
