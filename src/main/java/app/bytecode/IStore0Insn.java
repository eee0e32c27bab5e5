/*
 * Represents ISTORE_0 as a single shared Instruction: the static block creates it, the constructor
 * stores it in INSTANCE, and any later construction replaces that field.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class IStore0Insn extends Instruction implements B, G {
    public static IStore0Insn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        return 1504816073;
    }

    public @Override String toString()
    {
        return "ISTORE_0";
    }

    public @Override String f()
    {
        return "ISTORE_0";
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
        return value instanceof IStore0Insn;
    }

    public IStore0Insn()
    {
        // 59 is the JVM ISTORE_0 opcode, and it fits a signed byte, so a plain cast works.
        super((byte) 59, OperandFactory.create(-1), OperandFactory.create(1));
        INSTANCE = this;
    }

    static
    {
        new IStore0Insn();
    }
}
