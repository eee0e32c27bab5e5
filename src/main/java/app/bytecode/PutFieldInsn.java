/*
 * Represents PUTFIELD as a stateless Instruction that is built once at class initialization and
 * stored in INSTANCE; e_() reports zero and b_(int) rejects every index.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;
import b.s;

public final class PutFieldInsn extends Instruction implements B, G {
    public static PutFieldInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        return -1708953781;
    }

    public @Override String toString()
    {
        return "PUTFIELD";
    }

    public @Override String f()
    {
        return "PUTFIELD";
    }

    public @Override int e_()
    {
        return 0;
    }

    public @Override Object b_(int i)
    {
        throw new IndexOutOfBoundsException(java.lang.Integer.valueOf(i).toString());
    }

    public @Override boolean b_(Object value)
    {
        return value instanceof PutFieldInsn;
    }

    public PutFieldInsn()
    {
        // 0xb5 (181) is the JVM PUTFIELD opcode; because it is above 127 it is narrowed through
        // Narrowing.toByte, and s.a takes the place that an OperandFactory value fills elsewhere.
        super(Narrowing.toByte(0xb5), s.a, OperandFactory.create(3));
        INSTANCE = this;
    }

    static
    {
        new PutFieldInsn();
    }
}
