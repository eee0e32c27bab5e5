/*
 * Gives the code builder that reads an instance field, for a CodeVisitor to run through
 * visit(b.l); the static block fills INSTANCE when the class loads.
 */
package app.bytecode;

public final class GetFieldFactory {
   public static GetFieldFactory INSTANCE;

   public static b.l createGetField(String owner, String name, String descriptor) {
      // Builds through createFieldInsn with GetfieldInsn.INSTANCE as the opcode.
      return MemberRefBuilder.createFieldInsn(GetfieldInsn.INSTANCE, owner, name, descriptor);
   }

   public GetFieldFactory() {
      INSTANCE = this;
   }

   static {
      new GetFieldFactory();
   }
}
