/*
 * Marker that carries a source line number in the emitted unit stream. Its size is 0 and writeTo
 * returns the sink untouched, so it adds no bytes. Equality compares the line, while hashCode and
 * toString delegate to b.e.s.a_3 helpers.
 */
package app.bytecode;

public final class LineNumberOp implements b.B, b.G, Emittable {
   private final int line;
   private final int kind = 0;

   public final b.a.y d_() {  return b.c.v.a((b.B)this); }

   public final int getLine() {
      return this.line;
   }

   public final int getSize() {
      return this.kind;
   }

   public final ByteWriter writeTo(ByteWriter sink) {
      return sink;
   }

   public final int hashCode() {
      return b.e.s.a_3.b(this);
   }

   public final String toString() {
      return b.e.s.a_3.a(this);
   }

   public final boolean equals(Object o) {
      // Identity is the fast path; otherwise the lines must be equal and the other object must
      // pass the b_ type test.
      return this == o?true:(o instanceof LineNumberOp?((LineNumberOp)o).line == this.line && ((LineNumberOp)o).b_(this):false);
   }

   public final String f() { return "LineNumber"; }

   public final int e_() { return 1; }

   public final Object b_(int index) {
      switch(index) {
      case 0:
         return Integer.valueOf(this.line);
      default:
         throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }
   }

   public final boolean b_(Object obj) { return obj instanceof LineNumberOp; }

   public LineNumberOp(int line) {
      this.line = line;
   }
}
