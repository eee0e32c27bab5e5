/*
 * Represents IADD as one instance that the static initializer creates and INSTANCE holds. b_
 * accepts any IaddInsn and the hash is constant, so all instances look alike to callers.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class IaddInsn extends Instruction implements B, G {
    public final boolean b_(Object object) {
        return object instanceof IaddInsn;
    }

    public final y d_() {
        return v.a(this);
    }

    public final String f() {
        return "IADD";
    }

    @Override
    public final int hashCode() {
        return 2239384;
    }

    @Override
    public final String toString() {
        return "IADD";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.toString(i));
    }

    public IaddInsn() {
        // Opcode 96 fits in a signed byte, so a plain cast is enough. The values passed are -1 and
        // 1, and any later construction replaces INSTANCE.
        super((byte)96, OperandFactory.create(-1), OperandFactory.create(1));
        INSTANCE = this;
    }

    public static IaddInsn INSTANCE;

    static {
        new IaddInsn();
    }

}
