/*
 * Represents IDIV as a single instance created at class initialization and held in INSTANCE. b_
 * accepts any IdivInsn, with a constant hash and no indexed elements.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class IdivInsn extends Instruction implements B, G {
    public final boolean b_(Object object) {
        return object instanceof IdivInsn;
    }

    public final y d_() {
        return v.a(this);
    }

    public final String f() {
        return "IDIV";
    }

    @Override
    public final int hashCode() {
        return 2242440;
    }

    @Override
    public final String toString() {
        return "IDIV";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.toString(i));
    }

    public IdivInsn() {
        // Opcode 108 fits a signed byte. The values -1 and 1 match those passed by IADD, and a new
        // construction replaces INSTANCE.
        super((byte)108, OperandFactory.create(-1), OperandFactory.create(1));
        INSTANCE = this;
    }

    public static IdivInsn INSTANCE;

    static {
        new IdivInsn();
    }

}
