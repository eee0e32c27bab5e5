/*
 * Describes iload_0 (opcode 0x1A, load local 0) as a singleton that the static block builds at
 * load and that stores itself in INSTANCE; every ILoad0 equals every other, and b_(int) throws for
 * any index.
 */
package app.bytecode;

public final class ILoad0 extends Instruction implements b.B, b.G {
  public final b.a.y d_() {
    return b.c.v.a(this);
  }
  public final int hashCode() {
    return -1680929632;
  }
  public final String toString() {
    return "ILOAD_0";
  }
  public final String f() {
    return "ILOAD_0";
  }
  public final int e_() {
    return 0;
  }

  public final Object b_(int i) {
    throw new IndexOutOfBoundsException(String.valueOf(i));
  }
  public final boolean b_(Object other) {
    return other instanceof ILoad0;
  }
  public static ILoad0 INSTANCE;
  static {
    new ILoad0();
  }
  public ILoad0() {
    super((byte) 0x1A, OperandFactory.create(1), OperandFactory.create(1));
    INSTANCE = this;
  }
}
