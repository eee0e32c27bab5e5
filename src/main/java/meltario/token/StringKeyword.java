/*
 * Payload-free singleton token. The static block constructs it, and the constructor stores it in
 * INSTANCE.
 */
package meltario.token;

public final class StringKeyword implements b.B, b.G, b.a.a.a_2, TokenKind {
   public static StringKeyword INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final b.a.a.a_2 asNode() {
      return this;
   }

   public final int hashCode() {
      return -1838656495;
   }

   public final String toString() {
      return "STRING";
   }

   public final String f() {
      return "STRING";
   }

   /**
    * It has no fields, so b_(int) throws for every index.
    */
   public final int e_() {
      return 0;
   }

   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   /**
    * Any StringKeyword is equal to any other, matching the fixed hash.
    */
   public final boolean b_(Object that) {
      return that instanceof StringKeyword;
   }

   public StringKeyword() {
      INSTANCE = this;
   }

   static {
      new StringKeyword();
   }
}
