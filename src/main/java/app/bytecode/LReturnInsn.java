/*
 * Represents LRETURN as a single Instruction that the static block creates and the constructor
 * publishes in INSTANCE.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class LReturnInsn extends Instruction implements B, G {
    public static LReturnInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        return 1144703100;
    }

    public @Override String toString()
    {
        return "LRETURN";
    }

    public @Override String f()
    {
        return "LRETURN";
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
        return value instanceof LReturnInsn;
    }

    public LReturnInsn()
    {
        // 0xad (173) is the JVM LRETURN opcode and lies above the signed byte maximum, so
        // Narrowing.toByte is used; the first OperandFactory argument is -2, where IRETURN passes
        // -1.
        super(Narrowing.toByte(0xad), OperandFactory.create(-2), OperandFactory.create(1));
        INSTANCE = this;
    }

    static
    {
        new LReturnInsn();
    }
}
