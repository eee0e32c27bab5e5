/*
 * Represents LDC_W as a stateless Instruction that is created at class initialization and stored
 * in INSTANCE; toString and f() both return the mnemonic.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class LdcWInsn extends Instruction implements B, G {
    public static LdcWInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        return 72280803;
    }

    public @Override String toString()
    {
        return "LDC_W";
    }

    public @Override String f()
    {
        return "LDC_W";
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
        return value instanceof LdcWInsn;
    }

    public LdcWInsn()
    {
        // 19 is the JVM LDC_W opcode, and it fits a signed byte, so a plain cast is enough.
        super((byte) 19, OperandFactory.create(1), OperandFactory.create(3));
        // Any later construction overwrites this field.
        INSTANCE = this;
    }

    static
    {
        new LdcWInsn();
    }
}
