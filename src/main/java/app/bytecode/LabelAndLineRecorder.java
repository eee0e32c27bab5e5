/*
 * Walks the instructions with a running offset shared through counter, mapping each label name to
 * its offset and the offset of each changed line number to that line.
 */
package app.bytecode;

public final class LabelAndLineRecorder extends b.e.f implements b.G {
  private final b.a.c.ae labels;

  private final b.a.c.ae lines;

  private final b.e.m counter;

  private final b.e.m lastLine;

  public final Object a(Object instruction) {
    Emittable insn = (Emittable) instruction;
    if (insn instanceof LineNumberOp) {
      LineNumberOp ln = (LineNumberOp) insn;
      int line = ln.getLine();
      boolean contains = line == lastLine.a;
      if (!contains) {
        lastLine.a = line;
        lines.a(counter.a, line);
      }
    } else if (insn instanceof LabelInsn) {
      LabelInsn lv = (LabelInsn) insn;
      labels.a(lv.getName(), counter.a);
    }
    counter.a += insn.getSize();
    return b.e.l.a;
  }

  public LabelAndLineRecorder(b.a.c.ae labels, b.a.c.ae lines, b.e.m counter, b.e.m lastLine) {
    super();
    this.labels = labels;
    this.lines = lines;
    this.counter = counter;
    this.lastLine = lastLine;
  }
}
