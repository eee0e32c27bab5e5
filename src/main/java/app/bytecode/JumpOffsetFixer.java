/*
 * Sets each Jump's offset to its label position minus the running offset (label at 20, jump at 12
 * gives 8), with a ZeroSupplier as the lookup fallback; every instruction then advances the offset
 * by its size.
 */
package app.bytecode;

public final class JumpOffsetFixer extends b.e.f implements b.G {
  private final b.a.c.ae table;

  private final b.e.m offset;

  public final Object a(Object instruction) {
    Emittable insn = (Emittable) instruction;
    if (insn instanceof Jump) {
      Jump jmp = (Jump) insn;
      jmp.setOffset(InsnNode.toInt(table.a(jmp.getName(), new ZeroSupplier())) - offset.a);
    }
    offset.a += insn.getSize();
    return b.e.l.a;
  }

  public JumpOffsetFixer(b.a.c.ae table, b.e.m offset) {
    super();
    this.table = table;
    this.offset = offset;
  }
}
