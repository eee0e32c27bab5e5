/*
 * Describes iload_1 (opcode 0x1B, load local 1) as a singleton that the static block builds at
 * load and that stores itself in INSTANCE; every ILoad1 equals every other, and b_(int) throws for
 * any index.
 */
package app.bytecode;

public final class ILoad1 extends Instruction implements b.B, b.G {
  public final b.a.y d_() {
    return b.c.v.a(this);
  }
  public final int hashCode() {
    return -1680929631;
  }
  public final String toString() {
    return "ILOAD_1";
  }
  public final String f() {
    return "ILOAD_1";
  }
  public final int e_() {
    return 0;
  }

  public final Object b_(int i) {
    throw new IndexOutOfBoundsException(String.valueOf(i));
  }
  public final boolean b_(Object other) {
    return other instanceof ILoad1;
  }
  public static ILoad1 INSTANCE;
  static {
    new ILoad1();
  }
  public ILoad1() {
    super((byte) 0x1B, OperandFactory.create(1), OperandFactory.create(1));
    INSTANCE = this;
  }
}
