package app.bytecode;

public final class MethodEntry extends b.e.c implements b.G {
  private final ConstantPoolBuilder pool;

  private final short classIndex;

  private final short nameAndTypeIndex;

  public final short a() {
    return d();
  }

  /**
   * This adds the method reference for this class and name-and-type pair, then records its index
   * in the method-ref table keyed by that pair.
   */
  public final short d() {
    short result = pool.addEntry(new MethodRefConstant(classIndex, nameAndTypeIndex));
    pool.getMethodRefTable().d(b.v.d(new b.J(classIndex, nameAndTypeIndex)).a(result));
    return result;
  }

  public final Object c() {
    return d();
  }

  public MethodEntry(ConstantPoolBuilder pool, short classIndex, short nameAndTypeIndex) {
    super();
    if (pool == null) {
      throw new NullPointerException();
    }
    this.pool = pool;
    this.classIndex = classIndex;
    this.nameAndTypeIndex = nameAndTypeIndex;
  }
}
