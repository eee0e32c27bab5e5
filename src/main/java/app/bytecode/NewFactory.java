/*
 * Wraps a class name in a NewObjectOp, which emits both the creation and the constructor call. The
 * static block sets INSTANCE.
 */
package app.bytecode;

public final class NewFactory {
   public static NewFactory INSTANCE;

   public static b.l createNew(String className) {
      return new NewObjectOp(className);
   }

   public NewFactory() {
      INSTANCE = this;
   }

   static {
      new NewFactory();
   }
}
