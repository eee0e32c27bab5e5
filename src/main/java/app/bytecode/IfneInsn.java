/*
 * Represents IFNE as one instance that the static initializer creates and the constructor records
 * in INSTANCE. b_ is true for every IfneInsn, and hashCode is constant.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class IfneInsn extends Instruction implements B, G {
    public final boolean b_(Object object) {
        return object instanceof IfneInsn;
    }

    public final y d_() {
        return v.a(this);
    }

    public final String f() {
        return "IFNE";
    }

    @Override
    public final int hashCode() {
        return 2244500;
    }

    @Override
    public final String toString() {
        return "IFNE";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.toString(i));
    }

    public IfneInsn() {
        // Opcode 154 exceeds the signed byte range and goes through Narrowing.toByte. The operand
        // values are -1 and 3, the same as for IFEQ.
        super(Narrowing.toByte(154), OperandFactory.create(-1), OperandFactory.create(3));
        INSTANCE = this;
    }

    public static IfneInsn INSTANCE;

    static {
        new IfneInsn();
    }

}
