/*
 * Represents the IRETURN instruction: the class initializer builds one object, the constructor
 * publishes it in INSTANCE, and b_(Object) accepts any IReturnInsn.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class IReturnInsn extends Instruction implements B, G {
    public static IReturnInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        return -1517807943;
    }

    public @Override String toString()
    {
        return "IRETURN";
    }

    public @Override String f()
    {
        return "IRETURN";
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
        return value instanceof IReturnInsn;
    }

    public IReturnInsn()
    {
        // 0xac is the JVM IRETURN opcode; at 172 it exceeds the signed byte maximum 127, so it
        // goes through Narrowing.toByte instead of a plain cast.
        super(Narrowing.toByte(0xac), OperandFactory.create(-1), OperandFactory.create(1));
        INSTANCE = this;
    }

    static
    {
        new IReturnInsn();
    }
}
