package app.bytecode;

/**
 * Base of the constant-pool entries. Each entry is written starting with its one-byte tag, which
 * b() returns.
 */
public abstract class ConstantPoolEntry implements Emittable {
  private final byte tag;

  public final byte b() {
    return this.tag;
  }

  public ConstantPoolEntry(final byte tag) {
    this.tag = tag;
  }
}
