package app.bytecode;

/**
 * Static factories for member-reference entries. The static initializer creates the one object
 * kept in instance.
 */
public final class MemberRefBuilder {
   public static MemberRefBuilder instance;
   
   /**
    * All seven arguments go straight to LocalVarInsn, in the same order.
    */
   public static b.l createLocalVarInsn(final int index, final String opName, Instruction op, Instruction slot0, Instruction slot1, Instruction slot2, Instruction slot3) {
      return new LocalVarInsn(index, opName, op, slot0, slot1, slot2, slot3);
   }
   
   public static b.l createFieldInsn(Instruction op, final String owner, final String name, final String desc) {
      return new FieldInsn(op, owner, name, desc);
   }
   
   /**
    * Takes the same arguments as createFieldInsn but builds a MethodInsn.
    */
   public static b.l createMethodInsn(Instruction op, final String owner, final String name, final String desc) {
      return new MethodInsn(op, owner, name, desc);
   }
   private MemberRefBuilder() {
      super();
      MemberRefBuilder.instance = this;
   }
   
   static {
      new MemberRefBuilder();
   }
}
