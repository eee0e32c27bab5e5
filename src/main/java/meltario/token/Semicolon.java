/*
 * Singleton token for the statement separator. The static block makes the only instance created
 * here, and the constructor assigns it to INSTANCE. Its text form and its f name are both
 * SEMICOLON.
 */
package meltario.token;

/**
 * Payload-free token; asNode returns itself, and equality by type keeps the fixed hash
 * consistent.
 */
public final class Semicolon implements b.B, b.G, b.a.a.a_2, TokenKind {
   public static Semicolon INSTANCE;

   public final b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public final b.a.a.a_2 asNode() {
      return this;
   }

   public final int hashCode() {
      return 2072503441;
   }

   public final String toString() {
      return "SEMICOLON";
   }

   public final String f() {
      return "SEMICOLON";
   }

   /**
    * The field count is zero, so no index is valid.
    */
   public final int e_() {
      return 0;
   }

   /**
    * Every n throws, with the index as the message.
    */
   public final Object b_(int n) {
      throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
   }

   public final boolean b_(Object that) {
      return that instanceof Semicolon;
   }

   /**
    * Each construction overwrites INSTANCE with the new object.
    */
   public Semicolon() {
      INSTANCE = this;
   }

   static {
      new Semicolon();
   }
}
