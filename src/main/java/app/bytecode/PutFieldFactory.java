package app.bytecode;

public final class PutFieldFactory {
   public static PutFieldFactory INSTANCE;

   static {
      new PutFieldFactory();
   }

   /**
    * Always builds the reference with PutFieldInsn, whatever the member is.
    */
   public static b.l createPutField(String clazz, String name, String desc) {
      return MemberRefBuilder.createFieldInsn(PutFieldInsn.INSTANCE, clazz, name, desc);
   }

   public PutFieldFactory() {
      PutFieldFactory.this.INSTANCE = this;
   }
}
