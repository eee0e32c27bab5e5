/*
 * Describes iload (opcode 0x15) as a singleton that the static block builds at load and that
 * stores itself in INSTANCE; every ILoad equals every other, all hash alike, and b_(int) throws
 * for any index.
 */
package app.bytecode;

public final class ILoad extends Instruction implements b.B, b.G {
  public final b.a.y d_() {
    return b.c.v.a(this);
  }
  public final int hashCode() {
    return 69759151;
  }
  public final String toString() {
    return "ILOAD";
  }
  public final String f() {
    return "ILOAD";
  }
  public final int e_() {
    return 0;
  }

  public final Object b_(int i) {
    throw new IndexOutOfBoundsException(String.valueOf(i));
  }
  public final boolean b_(Object other) {
    return other instanceof ILoad;
  }
  public static ILoad INSTANCE;
  static {
    new ILoad();
  }
  public ILoad() {
    super((byte) 0x15, OperandFactory.create(1), OperandFactory.create(2));
    INSTANCE = this;
  }
}
