/*
 * Token carrying the text of a string literal. The text is its one field, exposed by getText, by
 * b_(0) and inside toString. Equality compares texts and also asks the other token to accept this
 * one through b_(Object).
 */
package meltario.token;

import codegen.aq;

/**
 * String-carrying token. Every text maps to StringLitKind.INSTANCE, so different strings share one
 * symbol.
 */
public final class StrLit implements b.B, b.G, TokenKind {
   private final String text;

   public final b.a.y d_() {
      return b.c.v.a(this);
   }

   public final String getText() {
      return this.text;
   }

   public final String toString() {
      String result = new aq().f("STR(\"").f(this.text).f("\")").toString();
      return result;
   }

   public final b.a.a.a_2 asNode() {
      return StringLitKind.INSTANCE;
   }

   public final int hashCode() {
      return b.e.s.b(this);
   }

   public final boolean equals(Object that) {
      boolean result;
      // Identity returns true at once. Otherwise the result is true only when the texts match,
      // with null equal to null, and other.b_(this) holds, which is true for any StrLit.
      if(this != that) {
         StrLit other;
         label28: {
            if(that instanceof StrLit) {
               String otherText = (other = (StrLit)that).text;
               if((otherText == null ? this.text == null : otherText.equals(this.text)) && other.b_(this)) {
                  result = true;
                  break label28;
               }
            }

            result = false;
         }

         if(!result) {
            return false;
         }
      }

      return true;
   }

   public final String f() {
      return "STRLIT";
   }

   /**
    * The only field is the text, so b_(int) accepts index 0 alone.
    */
   public final int e_() {
      return 1;
   }

   public final Object b_(int n) {
      switch(n) {
      case 0:
         return this.text;
      default:
         throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
      }
   }

   public final boolean b_(Object that) {
      return that instanceof StrLit;
   }

   /**
    * Text is not checked, so a null text equals only another null text.
    */
   public StrLit(String text) {
      this.text = text;
   }
}
