package app.bytecode;

/**
 * Maps an entry to its first component as an Integer, the key the entries are sorted by.
 */
public final class LineEntryOffset extends b.e.f implements b.G {
   
   public final Object a(Object obj) {
      b.J entry = (b.J)obj;
      return Integer.valueOf(InsnNode.toInt(entry.a_3));
   }
}
