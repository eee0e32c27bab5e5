package app.bytecode;

/**
 * Writes each byte of a Utf8Constant entry to the supplied ByteWriter and returns the writer's
 * result.
 */
public final class ConstantWriter extends b.e.f implements b.G {
  private final ByteWriter output;

  public ConstantWriter(ByteWriter output) {
    this.output = output;
  }

  /**
   * The element is narrowed by InsnNode.toByte and written as one byte.
   */
  public final Object a(Object arg) {
    var part = InsnNode.toByte(arg);
    return this.output.writeByte(part);
  }
}
