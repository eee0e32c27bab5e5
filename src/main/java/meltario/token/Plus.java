package meltario.token;

/**
 * Payload-free token acting as its own symbol; b_(Object) matches any Plus.
 */
public final class Plus implements b.B, b.G, b.a.a.a_2, Token {
   public static Plus INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final b.a.a.a_2 asSymbol() {
      return this;
   }

   public final int hashCode() {
      return 2459034;
   }

   public final String toString() {
      return "PLUS";
   }

   public final String f() {
      return "PLUS";
   }

   public final int e_() {
      return 0;
   }

   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   public final boolean b_(Object that) {
      return that instanceof Plus;
   }

   public Plus() {
      INSTANCE = this;
   }

   static {
      // Runs on class load; the constructor stores this object in INSTANCE.
      new Plus();
   }
}
