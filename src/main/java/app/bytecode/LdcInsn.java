/*
 * Represents LDC as one shared Instruction that is held in INSTANCE once the class initializes;
 * b_(Object) accepts any LdcInsn.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class LdcInsn extends Instruction implements B, G {
    public static LdcInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        // Equals "LDC".hashCode(): 76·961 + 68·31 + 67 = 75211.
        return 75211;
    }

    public @Override String toString()
    {
        return "LDC";
    }

    public @Override String f()
    {
        return "LDC";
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
        return value instanceof LdcInsn;
    }

    public LdcInsn()
    {
        // 18 is the JVM LDC opcode; LDC_W, opcode 19, passes 3 where this class passes 2 as the
        // second OperandFactory argument.
        super((byte) 18, OperandFactory.create(1), OperandFactory.create(2));
        INSTANCE = this;
    }

    static
    {
        new LdcInsn();
    }
}
