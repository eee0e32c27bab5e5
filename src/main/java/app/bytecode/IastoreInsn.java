/*
 * Represents IASTORE as one shared object built by the static initializer and published through
 * the constructor's assignment to INSTANCE. b_ accepts any IastoreInsn and the hash is fixed.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class IastoreInsn extends Instruction implements B, G {
    public final boolean b_(Object object) {
        return object instanceof IastoreInsn;
    }

    public final y d_() {
        return v.a(this);
    }

    public final String f() {
        return "IASTORE";
    }

    @Override
    public final int hashCode() {
        return -1991579991;
    }

    @Override
    public final String toString() {
        return "IASTORE";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.toString(i));
    }

    public IastoreInsn() {
        // Opcode 79 fits a signed byte. The first operand value, -3, is the most negative passed
        // by any instruction in this package.
        super((byte)79, OperandFactory.create(-3), OperandFactory.create(1));
        INSTANCE = this;
    }

    public static IastoreInsn INSTANCE;

    static {
        new IastoreInsn();
    }

}
