/*
 * Builds a new CodeAttributeInfo for a given name index; INSTANCE is assigned when the class
 * initializes.
 */
package app.bytecode;

/**
 * Creates `Code` attribute instances.
 */
public final class CodeAttributeFactory {
  public static CodeAttributeFactory INSTANCE;

  static {
    new CodeAttributeFactory();
  }

  private CodeAttributeFactory() {
    INSTANCE = this;
  }

  public static CodeAttributeInfo create(short opcode) {
    return new CodeAttributeInfo(opcode);
  }
}
