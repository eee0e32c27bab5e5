/*
 * Represents SWAP as a stateless Instruction that is held in INSTANCE once the class initializes;
 * b_(Object) accepts any SwapInsn.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class SwapInsn extends Instruction implements B, G {
    public static SwapInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        // Equals "SWAP".hashCode(): 83·29791 + 87·961 + 65·31 + 80 = 2558355.
        return 2558355;
    }

    public @Override String toString()
    {
        return "SWAP";
    }

    public @Override String f()
    {
        return "SWAP";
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
        return value instanceof SwapInsn;
    }

    public SwapInsn()
    {
        // 95 is the JVM SWAP opcode, and it fits a signed byte.
        super((byte) 95, OperandFactory.create(0), OperandFactory.create(1));
        INSTANCE = this;
    }

    static
    {
        new SwapInsn();
    }
}
