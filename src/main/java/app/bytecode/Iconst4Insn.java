/*
 * Represents ICONST_4 as one shared object built when the class loads and stored in INSTANCE by
 * the constructor. b_ is true for any Iconst4Insn and the hash never varies.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class Iconst4Insn extends Instruction implements B, G {
    public final boolean b_(Object object) {
        return object instanceof Iconst4Insn;
    }

    public final y d_() {
        return v.a(this);
    }

    public final String f() {
        return "ICONST_4";
    }

    @Override
    public final int hashCode() {
        return 45633999;
    }

    @Override
    public final String toString() {
        return "ICONST_4";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.toString(i));
    }

    public Iconst4Insn() {
        // Opcode 7 fits a signed byte, so it is cast directly. The two values passed are 1 and 1.
        super((byte)7, OperandFactory.create(1), OperandFactory.create(1));
        INSTANCE = this;
    }

    public static Iconst4Insn INSTANCE;

    static {
        new Iconst4Insn();
    }

}
