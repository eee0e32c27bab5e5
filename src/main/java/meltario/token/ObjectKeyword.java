package meltario.token;

/**
 * Payload-free token; asNode returns itself and equality in b_(Object) is by type only, so the
 * hash is fixed.
 */
public final class ObjectKeyword implements b.B, b.G, b.a.a.a_2, TokenKind {
   public static ObjectKeyword INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final b.a.a.a_2 asNode() {
      return this;
   }

   public final int hashCode() {
      return -1970038977;
   }

   public final String toString() {
      return "OBJECT";
   }

   public final String f() {
      return "OBJECT";
   }

   public final int e_() {
      return 0;
   }

   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   public final boolean b_(Object that) {
      return that instanceof ObjectKeyword;
   }

   public ObjectKeyword() {
      INSTANCE = this;
   }

   static {
      // Class loading creates the instance that INSTANCE holds.
      new ObjectKeyword();
   }
}
