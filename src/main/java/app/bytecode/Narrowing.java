/*
 * Casts that keep only the low bits of the value: toShort(70000) gives 4464, and toByte(200) gives
 * -56. INSTANCE is set at class initialization.
 */
package app.bytecode;

/** Numeric narrowing helpers. */
public final class Narrowing {
  public static Narrowing INSTANCE;

  static {
    new Narrowing();
  }

  private Narrowing() {
    INSTANCE = this;
  }

  public static byte toByte(int value) {
    return (byte) value;
  }

  public static short toShort(int value) {
    return (short) value;
  }

  public static byte charToByte(char value) {
    return (byte) value;
  }
}
