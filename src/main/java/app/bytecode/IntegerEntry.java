package app.bytecode;

public final class IntegerEntry extends b.e.c implements b.G {
  private final ConstantPoolBuilder pool;

  private final int value;

  public final short a() {
    return d();
  }

  /**
   * This adds the integer constant, then records its index in the integer table keyed by the int
   * value.
   */
  public final short d() {
    short result = pool.addEntry(new IntegerInfo(value));
    pool.getIntegerTable().d(b.v.d(value).a(result));
    return result;
  }

  public final Object c() {
    return d();
  }

  public IntegerEntry(ConstantPoolBuilder pool, int value) {
    super();
    if (pool == null) {
      throw new NullPointerException();
    }
    this.pool = pool;
    this.value = value;
  }
}
