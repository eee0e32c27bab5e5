package app.bytecode;

/**
 * Adds an attribute's size to the running total while folding over a list of attributes.
 */
public final class AttributeSizeSum extends b.e.i implements b.G {
  /**
   * The running total must be an Integer, and each attribute must be an InsnNode, or the cast
   * fails.
   */
  public final Object a(Object value, Object attr) {
    var sum = InsnNode.toInt(value);
    return sum + ((InsnNode) attr).getSize();
  }
}
