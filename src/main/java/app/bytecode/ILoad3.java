/*
 * Describes iload_3 (opcode 0x1D, load local 3) as a singleton that the static block builds at
 * load and that stores itself in INSTANCE; every ILoad3 equals every other, and b_(int) throws for
 * any index.
 */
package app.bytecode;

public final class ILoad3 extends Instruction implements b.B, b.G {
  public final b.a.y d_() {
    return b.c.v.a(this);
  }
  public final int hashCode() {
    return -1680929629;
  }
  public final String toString() {
    return "ILOAD_3";
  }
  public final String f() {
    return "ILOAD_3";
  }
  public final int e_() {
    return 0;
  }

  public final Object b_(int i) {
    throw new IndexOutOfBoundsException(String.valueOf(i));
  }
  public final boolean b_(Object other) {
    return other instanceof ILoad3;
  }
  public static ILoad3 INSTANCE;
  static {
    new ILoad3();
  }
  public ILoad3() {
    super((byte) 0x1D, OperandFactory.create(1), OperandFactory.create(1));
    INSTANCE = this;
  }
}
