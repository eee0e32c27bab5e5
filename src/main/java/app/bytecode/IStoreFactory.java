/*
 * Builds IStore instructions for a slot index by passing "IStore", the general opcode and the slot
 * 0-3 opcodes to MemberRefBuilder.createLocalVarInsn.
 */
package app.bytecode;

public final class IStoreFactory {
   public static IStoreFactory INSTANCE;

   public static b.l createIStore(int index) {
      return MemberRefBuilder.createLocalVarInsn(index, "IStore", IStoreInsn.INSTANCE, IStore0Insn.INSTANCE, IStore1Insn.INSTANCE, IStore2Insn.INSTANCE, IStore3Insn.INSTANCE);
   }

   public IStoreFactory() {
      INSTANCE = this;
   }

   static {
      new IStoreFactory();
   }
}
