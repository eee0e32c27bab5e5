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
   public static b.l createMethodEntry(final int nameIndex, final String name, Instruction owner, Instruction in, Instruction out, Instruction epsilon, Instruction delta) {
      b.l entry;
      entry = new LocalVarInsn(nameIndex, name, owner, in, out, epsilon, delta);
      return entry;
   }
   
   public static b.l createFieldEntry(Instruction in, final String definingClass, final String name, final String signature) {
      b.l entry;
      entry = new FieldInsn(in, definingClass, name, signature);
      return entry;
   }
   
   /**
    * Takes the same arguments as createFieldEntry but builds a BinaryShortOp.
    */
   public static b.l createInterfaceEntry(Instruction in, final String definingClass, final String name, final String signature) {
      b.l entry;
      entry = new BinaryShortOp(in, definingClass, name, signature);
      return entry;
   }
   private MemberRefBuilder() {
      super();
      MemberRefBuilder.instance = this;
   }
   
   static {
      new MemberRefBuilder();
   }
}
