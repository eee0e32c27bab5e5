/*
 * Wraps constants in op objects: an int in IntConstantOp, a String in StringConstantOp and a short
 * in ShortConstantOp. The static block sets INSTANCE on load.
 */
package app.bytecode;

public final class PushFactory {
   public static PushFactory INSTANCE;

   public static b.l createPush(int value) {
      return new IntConstantOp(value);
   }

   public static b.l createLdcString(String value) {
      return new StringConstantOp(value);
   }

   public static b.l createLdc(short value) {
      return new ShortConstantOp(value);
   }

   public PushFactory() {
      INSTANCE = this;
   }

   static {
      new PushFactory();
   }
}
