/*
 * Represents the RETURN instruction as a single Instruction that is held in INSTANCE after class
 * initialization; b_(Object) accepts any ReturnInsn.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class ReturnInsn extends Instruction implements B, G {
    public static ReturnInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        return -1881067216;
    }

    public @Override String toString()
    {
        return "RETURN";
    }

    public @Override String f()
    {
        return "RETURN";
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
        return value instanceof ReturnInsn;
    }

    public ReturnInsn()
    {
        // 0xb1 (177) is the JVM RETURN opcode, narrowed through Narrowing.toByte; its first
        // OperandFactory argument is 0, where IRETURN passes -1 and LRETURN passes -2.
        super(Narrowing.toByte(0xb1), OperandFactory.create(0), OperandFactory.create(1));
        INSTANCE = this;
    }

    static
    {
        new ReturnInsn();
    }
}
