/*
 * Represents ISTORE_1 as one shared Instruction that is published in INSTANCE when the class
 * initializes; b_(Object) accepts any IStore1Insn and hashCode is a fixed constant.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class IStore1Insn extends Instruction implements B, G {
    public static IStore1Insn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        return 1504816074;
    }

    public @Override String toString()
    {
        return "ISTORE_1";
    }

    public @Override String f()
    {
        return "ISTORE_1";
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
        return value instanceof IStore1Insn;
    }

    public IStore1Insn()
    {
        // Opcode 60, the JVM ISTORE_1, fits a signed byte and needs only a cast; ISTORE_0 through
        // ISTORE_3 take the consecutive values 59 to 62.
        super((byte) 60, OperandFactory.create(-1), OperandFactory.create(1));
        INSTANCE = this;
    }

    static
    {
        new IStore1Insn();
    }
}
