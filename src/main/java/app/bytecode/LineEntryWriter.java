package app.bytecode;

public final class LineEntryWriter extends b.e.f implements b.G {
   private final ByteWriter target;
   
   public final Object a(Object obj) {
      Object result;
      b.J entry = (b.J)obj;
      // A null entry throws b.q and writes nothing.
      if (entry != null) {
         ByteWriter afterFirst = target.writeShort(Narrowing.toShort(InsnNode.toInt(entry.a_3)));
         result = afterFirst.writeShort(Narrowing.toShort(InsnNode.toInt(entry.b_3)));
      } else {
         throw new b.q(entry);
      }
      return result;
   }
   
   public LineEntryWriter(final ByteWriter target) {
      super();
      this.target = target;
   }
}
