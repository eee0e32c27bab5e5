/*
 * Represents INVOKEVIRTUAL as one shared Instruction; b_(Object) accepts any InvokeVirtualInsn,
 * and e_() reports zero while b_(int) rejects every index.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;
import b.s;

public final class InvokeVirtualInsn extends Instruction implements B, G {
    public static InvokeVirtualInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        return 2035121011;
    }

    public @Override String toString()
    {
        return "INVOKEVIRTUAL";
    }

    public @Override String f()
    {
        return "INVOKEVIRTUAL";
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
        return value instanceof InvokeVirtualInsn;
    }

    public InvokeVirtualInsn()
    {
        // 0xb6 (182) is the JVM INVOKEVIRTUAL opcode; values above 127 in these classes go through
        // Narrowing.toByte, and smaller ones use a plain cast.
        super(Narrowing.toByte(0xb6), s.a, OperandFactory.create(3));
        INSTANCE = this;
    }

    static
    {
        new InvokeVirtualInsn();
    }
}
