package app.bytecode;

/**
 * Emits an opcode followed by a two-byte constant pool index for a method reference built from the
 * owner class name and the method's name and descriptor.
 */
public final class MethodInsn extends b.e.f implements b.G {
   public MethodInsn(Instruction op, String owner, String name, String desc) {
      this.op = op;
      this.owner = owner;
      this.name = name;
      this.desc = desc;
   }

   private final Instruction op;
   private final String owner;
   private final String name;
   private final String desc;

   public Object a(Object arg) {
      CodeVisitor visitor = (CodeVisitor)arg;
      // the kind of pool entry depends on the opcode
      b.o refAdder;
      // Null-safe comparison. An interface method entry is built only when op equals
      // InvokeinterfaceOp.INSTANCE; any other opcode, null included, gets a method entry.
      if(this.op == null ? InvokeinterfaceOp.INSTANCE == null : this.op.equals(InvokeinterfaceOp.INSTANCE)) {
         refAdder = new InterfaceMethodRefAdder(visitor);
      } else {
         refAdder = new MethodRefAdder(visitor);
      }

      // Pool entries are added in a fixed order: the owner's UTF-8 entry, its class entry, then the
      // name's and descriptor's UTF-8 entries and their name-and-type. The opcode goes out first,
      // then the index.
      return visitor.visit(this.op).visit(new RawShortOperand(InsnNode.toShort(refAdder.a(Short.valueOf(visitor.constantPool().addClass(visitor.constantPool().addUtf8(this.owner))), Short.valueOf(visitor.constantPool().addNameAndType(visitor.constantPool().addUtf8(this.name), visitor.constantPool().addUtf8(this.desc)))))));
   }
}
