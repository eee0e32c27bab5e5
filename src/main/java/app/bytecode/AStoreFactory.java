/*
 * Builds AStore instructions for a slot index by passing the general opcode and its four slot 0-3
 * variants to MemberRefBuilder.createLocalVarInsn.
 */
package app.bytecode;

public final class AStoreFactory {
   public static AStoreFactory INSTANCE;

   public static b.l createAStore(int index) {
      return MemberRefBuilder.createLocalVarInsn(index, "AStore", AstoreOp.INSTANCE, Astore0Op.INSTANCE, Astore1Op.INSTANCE, Astore2Op.INSTANCE, Astore3Op.INSTANCE);
   }

   public AStoreFactory() {
      INSTANCE = this;
   }

   static {
      new AStoreFactory();
   }
}
