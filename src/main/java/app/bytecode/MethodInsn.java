package app.bytecode;

/**
 * Emits an opcode followed by a two-byte constant pool index for a member reference built from a
 * class name (name1) and a name-and-type pair (name2, name3).
 */
public final class MethodInsn extends b.e.f implements b.G {
   public MethodInsn(Instruction condition, String name1, String name2, String name3) {
      this.condition = condition;
      this.name1 = name1;
      this.name2 = name2;
      this.name3 = name3;
   }

   private final Instruction condition;
   private final String name1;
   private final String name2;
   private final String name3;

   public Object a(Object arg) {
      CodeVisitor visitor = (CodeVisitor)arg;
      // the kind of pool entry depends on the opcode
      b.o binaryAction;
      // Null-safe comparison. A field entry is built only when condition equals
      // InvokeinterfaceOp.INSTANCE; any other opcode, null included, gets a method entry.
      if(this.condition == null ? InvokeinterfaceOp.INSTANCE == null : this.condition.equals(InvokeinterfaceOp.INSTANCE)) {
         binaryAction = new ShortAddOp(visitor);
      } else {
         binaryAction = new ShortSubOp(visitor);
      }

      // Pool entries are added in a fixed order: name1's UTF-8 entry, its class entry, then name2
      // and name3 UTF-8 entries and their name-and-type. The opcode goes out first, then the
      // index.
      return visitor.visit(this.condition).visit(new RawShortOperand(InsnNode.toShort(binaryAction.a(Short.valueOf(visitor.constantPool().addClass(visitor.constantPool().addUtf8(this.name1))), Short.valueOf(visitor.constantPool().addNameAndType(visitor.constantPool().addUtf8(this.name2), visitor.constantPool().addUtf8(this.name3)))))));
   }
}
