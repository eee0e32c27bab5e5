/*
 * Every method returns zero, and c() returns it boxed as an Integer.
 */
package app.bytecode;

public final class ZeroSupplier extends b.e.b_2 implements b.G {
  public final int a() {
    return 0;
  }

  public final int b() {
    return 0;
  }

  public final Object c() {
    return 0;
  }
}
