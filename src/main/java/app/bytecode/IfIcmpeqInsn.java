/*
 * Represents IF_ICMPEQ as one instance that class initialization constructs and INSTANCE holds. b_
 * accepts every IfIcmpeqInsn, hashCode never varies, and e_ reports zero elements.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class IfIcmpeqInsn extends Instruction implements B, G {
    public final boolean b_(Object object) {
        return object instanceof IfIcmpeqInsn;
    }

    public final y d_() {
        return v.a(this);
    }

    public final String f() {
        return "IF_ICMPEQ";
    }

    @Override
    public final int hashCode() {
        return -789837045;
    }

    @Override
    public final String toString() {
        return "IF_ICMPEQ";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.toString(i));
    }

    public IfIcmpeqInsn() {
        // Opcode 159 is above the signed byte maximum of 127, so it is narrowed. The operand
        // values are -2 and 3.
        super(Narrowing.toByte(159), OperandFactory.create(-2), OperandFactory.create(3));
        INSTANCE = this;
    }

    public static IfIcmpeqInsn INSTANCE;

    static {
        new IfIcmpeqInsn();
    }

}
