/*
 * Represents POP as one shared Instruction that the static block creates and INSTANCE holds;
 * b_(Object) accepts any PopInsn.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class PopInsn extends Instruction implements B, G {
    public static PopInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        // Equals "POP".hashCode(): 80·961 + 79·31 + 80 = 79409.
        return 79409;
    }

    public @Override String toString()
    {
        return "POP";
    }

    public @Override String f()
    {
        return "POP";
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
        return value instanceof PopInsn;
    }

    public PopInsn()
    {
        // 87 is the JVM POP opcode, and it fits a signed byte.
        super((byte) 87, OperandFactory.create(-1), OperandFactory.create(1));
        INSTANCE = this;
    }

    static
    {
        new PopInsn();
    }
}
