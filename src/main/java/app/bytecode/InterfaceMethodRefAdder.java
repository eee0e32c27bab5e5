package app.bytecode;

/**
 * Builds an InterfaceMethodRefEntry from a class index and a name-and-type index.
 */
public final class InterfaceMethodRefAdder extends b.e.i implements b.G {
   private final CodeVisitor visitor;

   public Object a(Object first, Object second) {
      short classIndex = InsnNode.toShort(first);
      short nameAndTypeIndex = InsnNode.toShort(second);

      // The index pair is the key handed to the pool table with a new InterfaceMethodRefEntry.
      return InsnNode.toShort(this.visitor.constantPool().getMethodRefTable().a(new b.J(classIndex, nameAndTypeIndex), new InterfaceMethodRefEntry(this.visitor.constantPool(), classIndex, nameAndTypeIndex)));
   }

   public InterfaceMethodRefAdder(CodeVisitor visitor) {
      this.visitor = visitor;
   }
}
