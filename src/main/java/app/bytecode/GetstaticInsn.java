/*
 * Represents GETSTATIC as a single object created during class initialization and kept in
 * INSTANCE. b_ accepts any GetstaticInsn, matching the fixed hash, and there are no indexed
 * elements.
 */
package app.bytecode;

import b.B;
import b.G;
import b.s;
import b.a.y;
import b.c.v;

public final class GetstaticInsn extends Instruction implements B, G {
    public final boolean b_(Object object) {
        return object instanceof GetstaticInsn;
    }

    public final y d_() {
        return v.a(this);
    }

    public final String f() {
        return "GETSTATIC";
    }

    @Override
    public final int hashCode() {
        return 211293476;
    }

    @Override
    public final String toString() {
        return "GETSTATIC";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.toString(i));
    }

    public GetstaticInsn() {
        // Opcode 178 is above 127, so it is narrowed with Narrowing.toByte. s.a is passed where
        // other instructions use OperandFactory, and 3 follows it.
        super(Narrowing.toByte(178), s.a, OperandFactory.create(3));
        INSTANCE = this;
    }

    public static GetstaticInsn INSTANCE;

    static {
        new GetstaticInsn();
    }

}
