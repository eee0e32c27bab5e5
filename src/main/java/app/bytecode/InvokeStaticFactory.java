package app.bytecode;

public final class InvokeStaticFactory {
   public static InvokeStaticFactory INSTANCE;

   public static b.l createInvokeStatic(String owner, String name, String descriptor) {
      // Builds through createInterfaceEntry with InvokeSpecialInsn.INSTANCE as the opcode.
      // InvokeSpecialInsn2 uses this for "<init>" calls.
      return MemberRefBuilder.createInterfaceEntry(InvokeSpecialInsn.INSTANCE, owner, name, descriptor);
   }

   public InvokeStaticFactory() {
      // Each new instance replaces the static INSTANCE.
      INSTANCE = this;
   }

   static {
      new InvokeStaticFactory();
   }
}
