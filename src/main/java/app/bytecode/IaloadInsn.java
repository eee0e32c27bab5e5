/*
 * Represents IALOAD as one shared object that class initialization constructs and stores in
 * INSTANCE. b_ holds for any IaloadInsn, and the indexed view is empty.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class IaloadInsn extends Instruction implements B, G {
    public final boolean b_(Object object) {
        return object instanceof IaloadInsn;
    }

    public final y d_() {
        return v.a(this);
    }

    public final String f() {
        return "IALOAD";
    }

    @Override
    public final int hashCode() {
        return -2142668290;
    }

    @Override
    public final String toString() {
        return "IALOAD";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        // Every index throws IndexOutOfBoundsException, in line with e_ returning 0. The message
        // is the index itself, so b_(2) reports "2".
        throw new IndexOutOfBoundsException(Integer.toString(i));
    }

    public IaloadInsn() {
        super((byte)46, OperandFactory.create(-1), OperandFactory.create(1));
        INSTANCE = this;
    }

    public static IaloadInsn INSTANCE;

    static {
        new IaloadInsn();
    }

}
