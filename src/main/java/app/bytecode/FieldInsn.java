package app.bytecode;

/**
 * Emits a field opcode followed by the two-byte pool index of the field reference built from the
 * owner class name and the field's name and descriptor.
 */
public final class FieldInsn extends b.e.f implements b.G {
   private final Instruction op;
   private final String owner;
   private final String name;
   private final String desc;

   public Object a(Object arg) {
      CodeVisitor visitor = (CodeVisitor)arg;
      ConstantPoolBuilder pool = visitor.constantPool();
      // Same entry order as MethodInsn: owner's UTF-8 and class entries, then the name-and-type.
      short classIndex = pool.addClass(pool.addUtf8(this.owner));
      short nameAndType = pool.addNameAndType(pool.addUtf8(this.name), pool.addUtf8(this.desc));
      // The field-ref table holds the field references, keyed by the index pair (see FieldRefEntry).
      short index = InsnNode.toShort(pool.getFieldRefTable().a(new b.J(classIndex, nameAndType), new FieldRefEntry(pool, classIndex, nameAndType)));
      return visitor.visit(this.op).visit(new RawShortOperand(index));
   }

   public FieldInsn(Instruction op, String owner, String name, String desc) {
      this.op = op;
      this.owner = owner;
      this.name = name;
      this.desc = desc;
   }
}
