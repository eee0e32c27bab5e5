/*
 * Represents IF_ICMPLT as a single object created by the static initializer and stored in INSTANCE
 * by the constructor. b_ is true for any IfIcmpltInsn, and the hash is constant.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class IfIcmpltInsn extends Instruction implements B, G {
    public final boolean b_(Object object) {
        return object instanceof IfIcmpltInsn;
    }

    public final y d_() {
        return v.a(this);
    }

    public final String f() {
        return "IF_ICMPLT";
    }

    @Override
    public final int hashCode() {
        return -789836825;
    }

    @Override
    public final String toString() {
        return "IF_ICMPLT";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.toString(i));
    }

    public IfIcmpltInsn() {
        // Opcode 161 exceeds 127 and goes through Narrowing.toByte. The values -2 and 3 are
        // passed, and constructing again replaces INSTANCE.
        super(Narrowing.toByte(161), OperandFactory.create(-2), OperandFactory.create(3));
        INSTANCE = this;
    }

    public static IfIcmpltInsn INSTANCE;

    static {
        new IfIcmpltInsn();
    }

}
