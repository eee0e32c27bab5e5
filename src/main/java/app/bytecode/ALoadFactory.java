/*
 * Builds ALoad instructions for a local slot by passing the general opcode and its four slot 0-3
 * variants to MemberRefBuilder.createLocalVarInsn.
 */
package app.bytecode;

public final class ALoadFactory {
   public static ALoadFactory INSTANCE;

   public static b.l createALoad(int index) {
      return MemberRefBuilder.createLocalVarInsn(index, "ALoad", AloadOp.INSTANCE, Aload0Op.INSTANCE, Aload1Op.INSTANCE, Aload2Op.INSTANCE, Aload3Op.INSTANCE);
   }

   public ALoadFactory() {
      INSTANCE = this;
   }

   static {
      new ALoadFactory();
   }
}
