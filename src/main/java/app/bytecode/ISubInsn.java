/*
 * Represents ISUB as a single Instruction object that is held in INSTANCE after class
 * initialization; b_(Object) accepts any ISubInsn.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class ISubInsn extends Instruction implements B, G {
    public static ISubInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        // Equals "ISUB".hashCode(): 73·29791 + 83·961 + 85·31 + 66 = 2257207.
        return 2257207;
    }

    public @Override String toString()
    {
        return "ISUB";
    }

    public @Override String f()
    {
        return "ISUB";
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
        return value instanceof ISubInsn;
    }

    public ISubInsn()
    {
        // 100 is the JVM ISUB opcode, and it fits a signed byte.
        super((byte) 100, OperandFactory.create(-1), OperandFactory.create(1));
        INSTANCE = this;
    }

    static
    {
        new ISubInsn();
    }
}
