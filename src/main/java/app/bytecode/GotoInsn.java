/*
 * Represents GOTO as one shared object that the static initializer builds and the constructor
 * records in INSTANCE. b_ is true for any GotoInsn, and e_ reports zero elements.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class GotoInsn extends Instruction implements B, G {
    public final boolean b_(Object object) {
        return object instanceof GotoInsn;
    }

    public final y d_() {
        return v.a(this);
    }

    public final String f() {
        return "GOTO";
    }

    @Override
    public final int hashCode() {
        return 2193763;
    }

    @Override
    public final String toString() {
        return "GOTO";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.toString(i));
    }

    public GotoInsn() {
        // Opcode 167 exceeds the signed byte maximum of 127. The operand values are 0 and 3, and
        // constructing another object would overwrite INSTANCE.
        super(Narrowing.toByte(167), OperandFactory.create(0), OperandFactory.create(3));
        INSTANCE = this;
    }

    public static GotoInsn INSTANCE;

    static {
        new GotoInsn();
    }

}
