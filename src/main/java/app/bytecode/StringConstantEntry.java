package app.bytecode;

public final class StringConstantEntry extends b.e.c implements b.G {
  private final ConstantPoolBuilder pool;

  private final short value;

  public final short a() {
    return d();
  }

  /**
   * This adds the constant for this value, then records its index in the string table keyed by the
   * short value.
   */
  public final short d() {
    short result = pool.addEntry(new StringConstant(value));
    pool.getStringTable().d(b.v.d(value).a(result));
    return result;
  }

  public final Object c() {
    return d();
  }

  public StringConstantEntry(ConstantPoolBuilder pool, short value) {
    super();
    if (pool == null) {
      throw new NullPointerException();
    }
    this.pool = pool;
    this.value = value;
  }
}
