/*
 * Converts its argument to a byte with a.a_2.c, writes it to the wrapped ByteWriter and returns
 * that writer's result.
 */
package app.bytecode;

public final class ByteDispatchOp extends b.e.f implements b.G {
   private final ByteWriter delegate;

   public final Object a(Object o) {
      final byte value = a.a_2.c(o);
      return this.delegate.writeByte(value);
   }

   public ByteDispatchOp(ByteWriter delegate) {
      this.delegate = delegate;
   }
}
