/*
 * Represents IF_ACMPEQ as one shared object: the static initializer builds it and the constructor
 * publishes it in INSTANCE. b_ is true for any IfAcmpeqInsn, and the hash is fixed.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class IfAcmpeqInsn extends Instruction implements B, G {
    public final boolean b_(Object object) {
        return object instanceof IfAcmpeqInsn;
    }

    public final y d_() {
        return v.a(this);
    }

    public final String f() {
        return "IF_ACMPEQ";
    }

    @Override
    public final int hashCode() {
        return -1018870253;
    }

    @Override
    public final String toString() {
        return "IF_ACMPEQ";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.toString(i));
    }

    public IfAcmpeqInsn() {
        // Opcode 165 exceeds 127, so it goes through Narrowing.toByte. The values -2 and 3 are the
        // same as for IF_ICMPEQ and IF_ICMPLT.
        super(Narrowing.toByte(165), OperandFactory.create(-2), OperandFactory.create(3));
        INSTANCE = this;
    }

    public static IfAcmpeqInsn INSTANCE;

    static {
        new IfAcmpeqInsn();
    }

}
