/*
 * Represents DUP as one shared object: loading the class runs the static initializer, which builds
 * an instance that the constructor stores in INSTANCE. b_ is true for any DupInsn, the hash is
 * fixed, and e_ reports zero elements.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class DupInsn extends Instruction implements B, G {
    public final boolean b_(Object object) {
        return object instanceof DupInsn;
    }

    public final y d_() {
        return v.a(this);
    }

    public final String f() {
        return "DUP";
    }

    @Override
    public final int hashCode() {
        return 68063;
    }

    @Override
    public final String toString() {
        return "DUP";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.toString(i));
    }

    public DupInsn() {
        super((byte)89, OperandFactory.create(1), OperandFactory.create(1));
        INSTANCE = this;
    }

    public static DupInsn INSTANCE;

    static {
        // The new object is discarded here; the constructor's own assignment is what fills
        // INSTANCE.
        new DupInsn();
    }

}
