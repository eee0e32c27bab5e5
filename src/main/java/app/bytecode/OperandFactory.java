/*
 * Wraps an int in a new b.H on each create call; callers reach it through INSTANCE even though
 * create is static.
 */
package app.bytecode;

public final class OperandFactory {
   public static OperandFactory INSTANCE;

   static {
      new OperandFactory();
   }

   public static b.H create(int value) {
      return new b.H(value);
   }

   private OperandFactory() { OperandFactory.this.INSTANCE = this;
   }
}
