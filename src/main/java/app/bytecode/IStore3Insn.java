/*
 * Represents ISTORE_3 as one Instruction that is built at class initialization and stored in
 * INSTANCE by the constructor; toString and f() both give the mnemonic.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class IStore3Insn extends Instruction implements B, G {
    public static IStore3Insn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        return 1504816076;
    }

    public @Override String toString()
    {
        return "ISTORE_3";
    }

    public @Override String f()
    {
        return "ISTORE_3";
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
        return value instanceof IStore3Insn;
    }

    public IStore3Insn()
    {
        // 62 is the JVM ISTORE_3 opcode, and since it is at most 127 it is cast directly to byte.
        super((byte) 62, OperandFactory.create(-1), OperandFactory.create(1));
        // Each construction overwrites INSTANCE, so the field holds the most recently built
        // object.
        INSTANCE = this;
    }

    static
    {
        new IStore3Insn();
    }
}
