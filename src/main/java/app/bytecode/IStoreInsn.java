/*
 * Represents the general ISTORE instruction as a shared Instruction that the static block creates
 * and the constructor publishes in INSTANCE; b_(Object) accepts any IStoreInsn.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class IStoreInsn extends Instruction implements B, G {
    public static IStoreInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        return -2125806056;
    }

    public @Override String toString()
    {
        return "ISTORE";
    }

    public @Override String f()
    {
        return "ISTORE";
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
        return value instanceof IStoreInsn;
    }

    public IStoreInsn()
    {
        // 54 is the JVM ISTORE opcode; unlike ISTORE_0 to ISTORE_3, its second OperandFactory
        // argument is 2 rather than 1.
        super((byte) 54, OperandFactory.create(-1), OperandFactory.create(2));
        INSTANCE = this;
    }

    static
    {
        new IStoreInsn();
    }
}
