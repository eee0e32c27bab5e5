/*
 * Represents WIDE as one shared Instruction that is created at class initialization and published
 * in INSTANCE.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;
import b.s;

public final class WideInsn extends Instruction implements B, G {
    public static WideInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        // Equals "WIDE".hashCode(): 87·29791 + 73·961 + 68·31 + 69 = 2664147.
        return 2664147;
    }

    public @Override String toString()
    {
        return "WIDE";
    }

    public @Override String f()
    {
        return "WIDE";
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
        return value instanceof WideInsn;
    }

    public WideInsn()
    {
        // 0xc4 (196) is the JVM WIDE opcode, narrowed through Narrowing.toByte; this is the only
        // class shown here that passes s.a for both remaining arguments.
        super(Narrowing.toByte(0xc4), s.a, s.a);
        INSTANCE = this;
    }

    static
    {
        new WideInsn();
    }
}
