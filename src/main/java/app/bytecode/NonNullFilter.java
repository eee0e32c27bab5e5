package app.bytecode;

/**
 * Predicate that keeps only non-null entries ahead of LineEntryWriter.
 */
public final class NonNullFilter extends b.e.f implements b.G {
   
   public final Object a(Object obj) {
      b.J entry = (b.J)obj;
      return Boolean.valueOf(entry != null);
   }
}
