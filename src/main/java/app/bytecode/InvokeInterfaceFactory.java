package app.bytecode;

public final class InvokeInterfaceFactory {
   public static InvokeInterfaceFactory INSTANCE;

   public static b.l createInvokeInterface(String owner, String name, String descriptor) {
      // Builds through createInterfaceEntry with InvokeVirtualInsn.INSTANCE as the opcode.
      return MemberRefBuilder.createInterfaceEntry(InvokeVirtualInsn.INSTANCE, owner, name, descriptor);
   }

   public InvokeInterfaceFactory() {
      // Each new instance replaces the static INSTANCE.
      INSTANCE = this;
   }

   static {
      new InvokeInterfaceFactory();
   }
}
