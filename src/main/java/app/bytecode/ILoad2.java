/*
 * Describes iload_2 (opcode 0x1C, load local 2) as a singleton that the static block builds at
 * load and that stores itself in INSTANCE; every ILoad2 equals every other, and b_(int) throws for
 * any index.
 */
package app.bytecode;

public final class ILoad2 extends Instruction implements b.B, b.G {
  public final b.a.y d_() {
    return b.c.v.a(this);
  }
  public final int hashCode() {
    return -1680929630;
  }
  public final String toString() {
    return "ILOAD_2";
  }
  public final String f() {
    return "ILOAD_2";
  }
  public final int e_() {
    return 0;
  }

  public final Object b_(int i) {
    throw new IndexOutOfBoundsException(String.valueOf(i));
  }
  public final boolean b_(Object other) {
    return other instanceof ILoad2;
  }
  public static ILoad2 INSTANCE;
  static {
    new ILoad2();
  }
  public ILoad2() {
    super((byte) 0x1C, OperandFactory.create(1), OperandFactory.create(1));
    INSTANCE = this;
  }
}
