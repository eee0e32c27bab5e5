package app.bytecode;

public final class InvokeSpecialFactory {
   public static InvokeSpecialFactory INSTANCE;

   public static b.l createInvokeSpecial(String owner, String name, String descriptor) {
      // Builds through createFieldEntry with GetstaticInsn.INSTANCE as the opcode.
      return MemberRefBuilder.createFieldEntry(GetstaticInsn.INSTANCE, owner, name, descriptor);
   }

   public InvokeSpecialFactory() {
      // Each new instance replaces the static INSTANCE.
      INSTANCE = this;
   }

   static {
      new InvokeSpecialFactory();
   }
}
