/*
 * Creates method-call instructions by passing InvokeVirtualInsn.INSTANCE with the owner, name and
 * descriptor to MemberRefBuilder.createMethodInsn. The static block sets INSTANCE on class load.
 */
package app.bytecode;

public final class InvokeVirtualFactory {
   public static InvokeVirtualFactory INSTANCE;

   public static b.l createInvokeVirtual(String owner, String name, String descriptor) {
      // Builds through createMethodInsn with InvokeVirtualInsn.INSTANCE as the opcode.
      return MemberRefBuilder.createMethodInsn(InvokeVirtualInsn.INSTANCE, owner, name, descriptor);
   }

   public InvokeVirtualFactory() {
      INSTANCE = this;
   }

   static {
      new InvokeVirtualFactory();
   }
}
