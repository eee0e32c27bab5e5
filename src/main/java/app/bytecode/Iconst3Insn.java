/*
 * Represents ICONST_3 as a single instance that class initialization creates and INSTANCE keeps.
 * b_ accepts any Iconst3Insn and hashCode is fixed, so instances are indistinguishable there.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class Iconst3Insn extends Instruction implements B, G {
    public final boolean b_(Object object) {
        return object instanceof Iconst3Insn;
    }

    public final y d_() {
        return v.a(this);
    }

    public final String f() {
        return "ICONST_3";
    }

    @Override
    public final int hashCode() {
        return 45633998;
    }

    @Override
    public final String toString() {
        return "ICONST_3";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.toString(i));
    }

    public Iconst3Insn() {
        // Opcode 6 with operand values 1 and 1. Another construction would overwrite INSTANCE with
        // the new object.
        super((byte)6, OperandFactory.create(1), OperandFactory.create(1));
        INSTANCE = this;
    }

    public static Iconst3Insn INSTANCE;

    static {
        new Iconst3Insn();
    }

}
