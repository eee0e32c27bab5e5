/*
 * Represents INVOKESTATIC as a stateless Instruction, stored in INSTANCE by the constructor, which
 * the static block runs once at class initialization.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;
import b.s;

public final class InvokeStaticInsn extends Instruction implements B, G {
    public static InvokeStaticInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        return -1534607130;
    }

    public @Override String toString()
    {
        return "INVOKESTATIC";
    }

    public @Override String f()
    {
        return "INVOKESTATIC";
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
        return value instanceof InvokeStaticInsn;
    }

    public InvokeStaticInsn()
    {
        // 0xb8 (184), the JVM INVOKESTATIC opcode, exceeds the signed byte maximum, hence
        // Narrowing.toByte; the argument pattern of s.a then 3 matches the other invoke and
        // field-store classes.
        super(Narrowing.toByte(0xb8), s.a, OperandFactory.create(3));
        INSTANCE = this;
    }

    static
    {
        new InvokeStaticInsn();
    }
}
