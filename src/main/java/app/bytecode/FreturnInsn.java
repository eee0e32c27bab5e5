/*
 * Represents FRETURN as one shared object that the static initializer constructs and the
 * constructor publishes in INSTANCE. b_ accepts any FreturnInsn and the hash never varies.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class FreturnInsn extends Instruction implements B, G {
    public final boolean b_(Object object) {
        return object instanceof FreturnInsn;
    }

    public final y d_() {
        return v.a(this);
    }

    public final String f() {
        return "FRETURN";
    }

    @Override
    public final int hashCode() {
        return 114648310;
    }

    @Override
    public final String toString() {
        return "FRETURN";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.toString(i));
    }

    /**
     * Opcode 174 is above 127, the largest signed byte, so it goes through Narrowing.toByte. The
     * operand values passed are -1 and 1.
     */
    public FreturnInsn() {
        super(Narrowing.toByte(174), OperandFactory.create(-1), OperandFactory.create(1));
        INSTANCE = this;
    }

    public static FreturnInsn INSTANCE;

    static {
        new FreturnInsn();
    }

}
