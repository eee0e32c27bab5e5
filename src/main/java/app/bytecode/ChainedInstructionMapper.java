/*
 * Hands each instruction, cast to Emittable, the code object of the visitor's context through
 * writeTo, and returns whatever writeTo returns.
 */
package app.bytecode;

public final class ChainedInstructionMapper extends b.e.f implements b.G {
  private final CodeVisitor visitor;

  public final Object a(Object instruction) {
    {
      Emittable i = (Emittable) instruction;
      return i.writeTo(visitor.getContext().getCode());
    }
  }

  public ChainedInstructionMapper(CodeVisitor codeVisitor) {
    super();
    if (codeVisitor == null) {
      throw new NullPointerException();
    }
    this.visitor = codeVisitor;
  }
}
