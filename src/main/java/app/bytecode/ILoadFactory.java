/*
 * Builds ILoad instructions for a slot index by passing "ILoad", the general opcode and the slot
 * 0-3 opcodes to MemberRefBuilder.createLocalVarInsn.
 */
package app.bytecode;

public final class ILoadFactory {
   public static ILoadFactory INSTANCE;

   public static b.l createILoad(int index) {
      return MemberRefBuilder.createLocalVarInsn(index, "ILoad", ILoad.INSTANCE, ILoad0.INSTANCE, ILoad1.INSTANCE, ILoad2.INSTANCE, ILoad3.INSTANCE);
   }

   public ILoadFactory() {
      INSTANCE = this;
   }

   static {
      new ILoadFactory();
   }
}
