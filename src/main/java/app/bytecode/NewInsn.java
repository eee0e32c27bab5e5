/*
 * Represents NEW as a single Instruction that exists once the class initializes and is reachable
 * through INSTANCE.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class NewInsn extends Instruction implements B, G {
    public static NewInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        // Equals "NEW".hashCode(): 78·961 + 69·31 + 87 = 77184.
        return 77184;
    }

    public @Override String toString()
    {
        return "NEW";
    }

    public @Override String f()
    {
        return "NEW";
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
        return value instanceof NewInsn;
    }

    public NewInsn()
    {
        // 0xbb (187) is the JVM NEW opcode; it is too large for a signed byte, so Narrowing.toByte
        // is used.
        super(Narrowing.toByte(0xbb), OperandFactory.create(1), OperandFactory.create(3));
        INSTANCE = this;
    }

    static
    {
        new NewInsn();
    }
}
