package app.bytecode;

/**
 * Static factories for member-reference entries. The static initializer creates the one object
 * kept in instance.
 */
public final class MemberRefBuilder {
   public static MemberRefBuilder instance;
   
   /**
    * All seven arguments go straight to LocalVarInstruction, in the same order.
    */
   public static b.l createMethodEntry(final int nameIndex, final String name, AbstractInsn owner, AbstractInsn in, AbstractInsn out, AbstractInsn epsilon, AbstractInsn delta) {
      b.l entry;
      entry = new LocalVarInstruction(nameIndex, name, owner, in, out, epsilon, delta);
      return entry;
   }
   
   public static b.l createFieldEntry(AbstractInsn in, final String definingClass, final String name, final String signature) {
      b.l entry;
      entry = new FieldInsn(in, definingClass, name, signature);
      return entry;
   }
   
   /**
    * Takes the same arguments as createFieldEntry but builds a BinaryShortOp.
    */
   public static b.l createInterfaceEntry(AbstractInsn in, final String definingClass, final String name, final String signature) {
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
