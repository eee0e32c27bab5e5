/*
 * Represents PUTSTATIC as one shared Instruction; the constructor writes INSTANCE, so each later
 * construction would replace it.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;
import b.s;

public final class PutStaticInsn extends Instruction implements B, G {
    public static PutStaticInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        return -1055733219;
    }

    public @Override String toString()
    {
        return "PUTSTATIC";
    }

    public @Override String f()
    {
        return "PUTSTATIC";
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
        return value instanceof PutStaticInsn;
    }

    public PutStaticInsn()
    {
        // 0xb3 (179) is the JVM PUTSTATIC opcode; it exceeds the signed byte maximum 127, so
        // Narrowing.toByte is used, and the remaining arguments match those of PutFieldInsn.
        super(Narrowing.toByte(0xb3), s.a, OperandFactory.create(3));
        INSTANCE = this;
    }

    static
    {
        new PutStaticInsn();
    }
}
