package app.bytecode;

public final class InvokeSpecialFactory {
   public static InvokeSpecialFactory INSTANCE;

   public static b.l createInvokeSpecial(String owner, String name, String descriptor) {
      // Builds through createMethodInsn with InvokeSpecialInsn.INSTANCE as the opcode.
      // NewObjectOp uses this for "<init>" calls.
      return MemberRefBuilder.createMethodInsn(InvokeSpecialInsn.INSTANCE, owner, name, descriptor);
   }

   public InvokeSpecialFactory() {
      // Each new instance replaces the static INSTANCE.
      INSTANCE = this;
   }

   static {
      new InvokeSpecialFactory();
   }
}
