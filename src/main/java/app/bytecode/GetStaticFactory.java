/*
 * Gives the code builder that reads a static field, for a CodeVisitor to run through visit(b.l);
 * the static block fills INSTANCE when the class loads.
 */
package app.bytecode;

public final class GetStaticFactory {
   public static GetStaticFactory INSTANCE;

   public static b.l createGetStatic(String owner, String name, String descriptor) {
      // Builds through createFieldInsn with GetstaticInsn.INSTANCE as the opcode.
      return MemberRefBuilder.createFieldInsn(GetstaticInsn.INSTANCE, owner, name, descriptor);
   }

   public GetStaticFactory() {
      INSTANCE = this;
   }

   static {
      new GetStaticFactory();
   }
}
