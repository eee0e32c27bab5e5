/*
 * When d() runs (a() and c() call it too), it appends a ClassInfo for the name index to the pool
 * and records the returned index in the pool's class table under that name index.
 */
package app.bytecode;

public final class ClassEntry extends b.e.c implements b.G {
  private final ConstantPoolBuilder pool;

  private final short nameIndex;

  public final short a() {
    return d();
  }

  public final short d() {
    short result = pool.addEntry(new ClassInfo(nameIndex));
    pool.getClassTable().d(b.v.d(nameIndex).a(result));
    return result;
  }

  public final Object c() {
    return d();
  }

  public ClassEntry(ConstantPoolBuilder pool, short nameIndex) {
    super();
    if (pool == null) {
      throw new NullPointerException();
    }
    this.pool = pool;
    this.nameIndex = nameIndex;
  }
}
