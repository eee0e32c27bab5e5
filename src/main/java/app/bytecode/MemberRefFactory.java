package app.bytecode;

public final class MemberRefFactory {
   public static MemberRefFactory INSTANCE;

   static {
      new MemberRefFactory();
   }

   /**
    * Always builds the reference with PutFieldInsn, whatever the member is.
    */
   public static b.l createMemberRef(String clazz, String name, String desc) {
      return MemberRefBuilder.createFieldEntry(PutFieldInsn.INSTANCE, clazz, name, desc);
   }

   public MemberRefFactory() {
      MemberRefFactory.this.INSTANCE = this;
   }
}
