/*
 * Token without payload, held as a singleton in INSTANCE, which the constructor sets when the
 * static block runs.
 */
package meltario.token;

public final class RParen implements b.B, b.G, b.a.a.a_2, TokenKind {
   public static RParen INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final b.a.a.a_2 asNode() {
      return this;
   }

   public final int hashCode() {
      return -1871477800;
   }

   public final String toString() {
      return "RPAREN";
   }

   public final String f() {
      return "RPAREN";
   }

   /**
    * It has no fields, so b_(int) throws IndexOutOfBoundsException for any n.
    */
   public final int e_() {
      return 0;
   }

   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   /**
    * Equality is by type alone, consistent with the constant hashCode.
    */
   public final boolean b_(Object that) {
      return that instanceof RParen;
   }

   public RParen() {
      INSTANCE = this;
   }

   static {
      new RParen();
   }
}
