package app.bytecode;

public final class NameAndTypeEntry extends b.e.c implements b.G {
  private final ConstantPoolBuilder pool;

  private final short nameIndex;

  private final short descriptorIndex;

  public final short a() {
    return d();
  }

  /**
   * This adds the constant for this name/descriptor pair, then records its index in the
   * name-and-type table keyed by the pair.
   */
  public final short d() {
    short result = pool.addEntry(new NameAndTypeConstant(nameIndex, descriptorIndex));
    pool.getNameAndTypeTable().d(b.v.d(new b.J(nameIndex, descriptorIndex)).a(result));
    return result;
  }

  public final Object c() {
    return d();
  }

  public NameAndTypeEntry(ConstantPoolBuilder pool, short nameIndex, short descriptorIndex) {
    super();
    if (pool == null) {
      throw new NullPointerException();
    }
    this.pool = pool;
    this.nameIndex = nameIndex;
    this.descriptorIndex = descriptorIndex;
  }
}
