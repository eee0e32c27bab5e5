package app.bytecode;

public final class InstructionCollector extends b.e.f implements b.G {
  private final Emittable[] instructions;

  private final b.e.m offset;

  public final Object a(Object insn) {
    Emittable in = (Emittable) insn;
    // Each instruction is stored at its starting offset before the offset moves past its size.
    // Slots it covers after the first are not written.
    instructions[offset.a] = in;
    offset.a += in.getSize();
    return b.e.l.a;
  }

  public InstructionCollector(Emittable[] instructions, b.e.m offset) {
    super();
    this.instructions = instructions;
    this.offset = offset;
  }
}
