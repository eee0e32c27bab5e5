package app.bytecode;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * The code handler of one method: collects its code units, hands out local slots and label names,
 * and on freeze writes the bytes, the limits and the line table into the method's Code attribute.
 */
public final class CodeVisitor {
  private final CodeAttributeInfo code;
  private final ConstantPoolBuilder pool;
  private b.a.b.v units;
  private int locals;
  private int labelCount;

  public CodeVisitor(
      final CodeAttributeInfo code,
      final ConstantPoolBuilder pool,
      final String paramDescs,
      final boolean isStatic) {
    this.code = code;
    this.pool = pool;
    this.units = b.a.b.V.a;
    // Slot 0 holds the receiver unless the method is static; the parameters follow it.
    this.locals = (isStatic ? 0 : 1) + DescriptorParser.INSTANCE.slots(paramDescs);
    this.labelCount = 0;
  }

  public final CodeVisitor visit(final Emittable unit) {
    this.units = b.a.b.V.a.b(unit).b(this.units);
    return this;
  }

  /** Runs a code builder (an op factory's result) on this handler. */
  public final CodeVisitor visit(final b.l builder) {
    return (CodeVisitor) builder.a(this);
  }

  public final ConstantPoolBuilder constantPool() {
    return this.pool;
  }

  public final CodeAttributeInfo getContext() {
    return this.code;
  }

  /** A local slot no other variable of this method uses. */
  public final int getFreshVar() {
    return this.locals++;
  }

  /** A label name unique within this method, such as "else_3". */
  public final String getFreshLabel(final String prefix) {
    return prefix + "_" + this.labelCount++;
  }

  /**
   * Call once, after the last unit. Throws when some offset is reached with two stack heights or a
   * height below zero.
   */
  public final void freeze() throws CodeFreezingException {
    final b.a.c.ae labels = new b.a.c.ae();
    final b.a.c.ae lines = new b.a.c.ae();
    this.units.b(new LabelAndLineRecorder(labels, lines, new b.e.m(0), new b.e.m(-1)));
    // The fixer's offset ends at the code length.
    final b.e.m codeLength = new b.e.m(0);
    this.units.b(new JumpOffsetFixer(labels, codeLength));
    // One more slot, since a label at the very end is stored there.
    final Emittable[] at = new Emittable[codeLength.a + 1];
    this.units.b(new InstructionCollector(at, new b.e.m(0)));
    final int maxStack = this.maxStack(at, codeLength.a);
    this.units.b(new ChainedInstructionMapper(this));
    this.code.setMaxStack((short) maxStack);
    this.code.setMaxLocals((short) this.locals);

    // The line table lists (offset, line) in offset order.
    b.a.b.v lineTable = b.a.b.V.a;
    for (int pc = codeLength.a; pc >= 0; pc--) {
      if (lines.e(pc)) {
        lineTable = lineTable.b(new b.J(pc, lines.a(pc)));
      }
    }
    if (!lineTable.c()) {
      final LineNumberTableAttributeInfo lineNumbers = new LineNumberTableAttributeInfo(this.pool.addUtf8("LineNumberTable"));
      lineNumbers.setCodeBuffer(lineTable);
      this.code.setAttributes(b.a.b.V.a.b(lineNumbers));
    }
  }

  /** Follows every path from offset 0 and returns the greatest stack height met. */
  private int maxStack(final Emittable[] at, final int codeLength) throws CodeFreezingException {
    final int[] heights = new int[codeLength];
    Arrays.fill(heights, -1);
    final ArrayDeque<int[]> pending = new ArrayDeque<>();
    pending.push(new int[] {0, 0});
    int max = 0;
    while (!pending.isEmpty()) {
      final int[] state = pending.pop();
      final int pc = state[0];
      final int height = state[1];
      if (pc >= codeLength) {
        continue;
      }
      if (heights[pc] >= 0) {
        if (heights[pc] != height) {
          throw new CodeFreezingException("Stack height mismatch at offset " + pc, this.units);
        }
        continue;
      }
      heights[pc] = height;

      final int after;
      if (at[pc] instanceof Jump) {
        final Jump jump = (Jump) at[pc];
        after = height + InsnNode.toInt(jump.getTarget().getFirstOperand().b());
        pending.push(new int[] {pc + jump.getOffset(), after});
        if (!(jump.getTarget() instanceof GotoInsn)) {
          pending.push(new int[] {pc + 3, after});
        }
      } else {
        final Instruction op = (Instruction) at[pc];
        final boolean wide = op instanceof WideInsn;
        after = height + this.stackEffect(wide ? (Instruction) at[pc + 1] : op, at, pc);
        // WIDE takes its opcode, the widened opcode and a two-byte index.
        final int length = wide ? 4 : InsnNode.toInt(op.getSecondOperand().b());
        if (!this.isReturn(op)) {
          pending.push(new int[] {pc + length, after});
        }
      }
      if (after < 0) {
        throw new CodeFreezingException("Negative stack height at offset " + pc, this.units);
      }
      max = Math.max(max, after);
    }
    return max;
  }

  /**
   * Field and call opcodes have no fixed effect: it comes from the pool entry whose index follows
   * the opcode.
   */
  private int stackEffect(final Instruction op, final Emittable[] at, final int pc) {
    if (!op.getFirstOperand().a()) {
      return InsnNode.toInt(op.getFirstOperand().b());
    }
    final short index = ((RawShortOperand) at[pc + 1]).getValue();
    if (op instanceof GetfieldInsn) {
      return -1 + this.pool.getFieldSize(index);
    } else if (op instanceof GetstaticInsn) {
      return this.pool.getFieldSize(index);
    } else if (op instanceof PutFieldInsn) {
      return -1 - this.pool.getFieldSize(index);
    } else if (op instanceof PutStaticInsn) {
      return -this.pool.getFieldSize(index);
    } else if (op instanceof InvokeStaticInsn) {
      return this.pool.getMethodEffect(index);
    } else {
      // INVOKEVIRTUAL, INVOKESPECIAL and INVOKEINTERFACE also pop the receiver.
      return this.pool.getMethodEffect(index) - 1;
    }
  }

  private boolean isReturn(final Instruction op) {
    return op instanceof IReturnInsn
        || op instanceof LReturnInsn
        || op instanceof FreturnInsn
        || op instanceof DreturnOp
        || op instanceof AreturnOp
        || op instanceof ReturnInsn;
  }
}
