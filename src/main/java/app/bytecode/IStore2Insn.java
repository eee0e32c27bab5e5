/*
 * Represents ISTORE_2 as a shared stateless Instruction; e_() reports zero, and b_(int) throws
 * IndexOutOfBoundsException for every index, naming that index.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class IStore2Insn extends Instruction implements B, G {
    public static IStore2Insn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        return 1504816075;
    }

    public @Override String toString()
    {
        return "ISTORE_2";
    }

    public @Override String f()
    {
        return "ISTORE_2";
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
        return value instanceof IStore2Insn;
    }

    public IStore2Insn()
    {
        // 61 is the JVM ISTORE_2 opcode and lies within signed byte range, so a cast suffices.
        super((byte) 61, OperandFactory.create(-1), OperandFactory.create(1));
        INSTANCE = this;
    }

    static
    {
        // Reading INSTANCE triggers class initialization, so this block has set the field before
        // its first read.
        new IStore2Insn();
    }
}
