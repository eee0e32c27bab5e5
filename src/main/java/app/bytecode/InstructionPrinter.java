package app.bytecode;

/**
 * Prints each instruction with its bytecode index. Labels are printed without an index. Index is
 * calculated on the fly.
 */
public final class InstructionPrinter extends b.e.f implements b.G {
  private final b.a.c.aq output;
  private final b.e.m offset;

  public InstructionPrinter(final b.a.c.aq output, final b.e.m offset) {
    this.output = output;
    this.offset = offset;
  }

  public final Object a(final Object element) {
    final var instruction = (Emittable) element;
    // A label prints as "name:" and does not advance the offset.
    if (instruction instanceof LabelInsn) {
      this.output.c(((LabelInsn) instruction).getName());
      return this.output.c(":\n");
    }
    // The offset is right-aligned in 5 columns, so offset 3 prints as "    3" followed by the
    // instruction.
    this.output.c(b.v.a("%5d %s").a_(
        b.v.a((Object) new Object[] {Integer.valueOf(this.offset.a), instruction})
    ));
    this.output.c("\n");
    // The counter is shared, so each instruction's size moves the start of the next one.
    this.offset.a = this.offset.a + instruction.getSize();
    return b.e.l.a;
  }
}
