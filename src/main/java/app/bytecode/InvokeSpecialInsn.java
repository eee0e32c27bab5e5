/*
 * Represents INVOKESPECIAL as one shared Instruction created when the class initializes; its
 * second constructor argument is s.a, where the ISTORE classes pass an OperandFactory value.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;
import b.s;

public final class InvokeSpecialInsn extends Instruction implements B, G {
    public static InvokeSpecialInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        return -439509727;
    }

    public @Override String toString()
    {
        return "INVOKESPECIAL";
    }

    public @Override String f()
    {
        return "INVOKESPECIAL";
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
        return value instanceof InvokeSpecialInsn;
    }

    public InvokeSpecialInsn()
    {
        // 0xb7 (183) is the JVM INVOKESPECIAL opcode; because it is above 127, it goes through
        // Narrowing.toByte rather than a cast.
        super(Narrowing.toByte(0xb7), s.a, OperandFactory.create(3));
        INSTANCE = this;
    }

    static
    {
        new InvokeSpecialInsn();
    }
}
