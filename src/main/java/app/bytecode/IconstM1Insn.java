/*
 * Represents ICONST_M1 as one shared object that the static initializer constructs and stores in
 * INSTANCE. b_ is true for any IconstM1Insn and its hash is a fixed constant.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class IconstM1Insn extends Instruction implements B, G {
    public final boolean b_(Object object) {
        return object instanceof IconstM1Insn;
    }

    public final y d_() {
        return v.a(this);
    }

    public final String f() {
        return "ICONST_M1";
    }

    @Override
    public final int hashCode() {
        return 1414654793;
    }

    @Override
    public final String toString() {
        return "ICONST_M1";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.toString(i));
    }

    public IconstM1Insn() {
        // Opcode 2 is the lowest among these instructions and fits a signed byte. The operand
        // values are 1 and 1.
        super((byte)2, OperandFactory.create(1), OperandFactory.create(1));
        INSTANCE = this;
    }

    public static IconstM1Insn INSTANCE;

    static {
        new IconstM1Insn();
    }

}
