package app.bytecode;

public final class InstructionCollector extends b.e.f implements b.G {
  private final b.a.a_2[] instructions;

  private final b.e.m offset;

  public final Object a(Object insn) {
    b.a.a_2 in = (b.a.a_2) insn;
    // Each instruction is stored at its starting offset before the offset moves past its b() size.
    // Slots it covers after the first are not written.
    instructions[offset.a] = in;
    offset.a += in.b();
    return b.e.l.a;
  }

  public InstructionCollector(b.a.a_2[] instructions, b.e.m offset) {
    super();
    this.instructions = instructions;
    this.offset = offset;
  }
}
