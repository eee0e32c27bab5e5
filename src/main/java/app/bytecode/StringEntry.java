package app.bytecode;

public final class StringEntry extends b.e.c implements b.G {
  private final ConstantPoolBuilder pool;

  private final short utf8Index;

  public final short a() {
    return d();
  }

  /**
   * This adds the string constant for this UTF-8 entry, then records its index in the method table
   * keyed by the UTF-8 index.
   */
  public final short d() {
    short result = pool.addEntry(new StringConstant(utf8Index));
    pool.getMethodTable().d(b.v.d(utf8Index).a(result));
    return result;
  }

  public final Object c() {
    return d();
  }

  public StringEntry(ConstantPoolBuilder pool, short utf8Index) {
    super();
    if (pool == null) {
      throw new NullPointerException();
    }
    this.pool = pool;
    this.utf8Index = utf8Index;
  }
}
