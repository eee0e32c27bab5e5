/*
 * Represents IFEQ as one shared object built during class initialization and kept in INSTANCE. b_
 * accepts any IfeqInsn, the hash is fixed, and the indexed view is empty.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class IfeqInsn extends Instruction implements B, G {
    public final boolean b_(Object object) {
        return object instanceof IfeqInsn;
    }

    public final y d_() {
        return v.a(this);
    }

    public final String f() {
        return "IFEQ";
    }

    @Override
    public final int hashCode() {
        return 2244233;
    }

    @Override
    public final String toString() {
        return "IFEQ";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.toString(i));
    }

    public IfeqInsn() {
        // Opcode 153 is above 127, so it is narrowed. The first value is -1, one less negative
        // than the -2 used by the two-operand comparisons.
        super(Narrowing.toByte(153), OperandFactory.create(-1), OperandFactory.create(3));
        INSTANCE = this;
    }

    public static IfeqInsn INSTANCE;

    static {
        new IfeqInsn();
    }

}
