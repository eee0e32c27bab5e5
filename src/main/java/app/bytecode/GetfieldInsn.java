/*
 * Represents GETFIELD as a single object. Class loading runs the static initializer, whose
 * constructor call stores the instance in INSTANCE. b_ is true for every GetfieldInsn and hashCode
 * is constant.
 */
package app.bytecode;

import b.B;
import b.G;
import b.s;
import b.a.y;
import b.c.v;

public final class GetfieldInsn extends Instruction implements B, G {
    public final boolean b_(Object object) {
        return object instanceof GetfieldInsn;
    }

    public final y d_() {
        return v.a(this);
    }

    public final String f() {
        return "GETFIELD";
    }

    @Override
    public final int hashCode() {
        return -1529534620;
    }

    @Override
    public final String toString() {
        return "GETFIELD";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.toString(i));
    }

    public GetfieldInsn() {
        // Unlike most sibling instructions, the first operand value here is s.a rather than an
        // OperandFactory result; the second is 3, and 180 exceeds the signed byte range.
        super(Narrowing.toByte(180), s.a, OperandFactory.create(3));
        INSTANCE = this;
    }

    public static GetfieldInsn INSTANCE;

    static {
        new GetfieldInsn();
    }

}
