package app.bytecode;

public final class MemberRefFactory {
   public static MemberRefFactory INSTANCE;

   static {
      new MemberRefFactory();
   }

   /**
    * Always builds the reference with StaticMethodRefOp, whatever the member is.
    */
   public static b.l createMemberRef(String clazz, String name, String desc) {
      return MemberRefBuilder.INSTANCE.build(StaticMethodRefOp.INSTANCE, clazz, name, desc);
   }

   public MemberRefFactory() {
      MemberRefFactory.this.INSTANCE = this;
   }
}
