/*
 * Represents NEWARRAY as one shared Instruction published in INSTANCE by the constructor;
 * b_(Object) accepts any NewArrayInsn, and b_(int) throws for every index.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class NewArrayInsn extends Instruction implements B, G {
    public static NewArrayInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        return -2133214023;
    }

    public @Override String toString()
    {
        return "NEWARRAY";
    }

    public @Override String f()
    {
        return "NEWARRAY";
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
        return value instanceof NewArrayInsn;
    }

    public NewArrayInsn()
    {
        // 0xbc (188) is the JVM NEWARRAY opcode; it exceeds 127, so it passes through
        // Narrowing.toByte instead of a cast.
        super(Narrowing.toByte(0xbc), OperandFactory.create(0), OperandFactory.create(2));
        INSTANCE = this;
    }

    static
    {
        new NewArrayInsn();
    }
}
