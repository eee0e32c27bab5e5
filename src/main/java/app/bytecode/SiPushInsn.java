/*
 * Represents SIPUSH as one shared Instruction that the static block creates and the constructor
 * stores in INSTANCE.
 */
package app.bytecode;

import b.B;
import b.G;
import b.a.y;
import b.c.v;

public final class SiPushInsn extends Instruction implements B, G {
    public static SiPushInsn INSTANCE;

    @Override
    public y d_() {
        return v.a((B) this);
    }

    public @Override int hashCode()
    {
        return -1848863120;
    }

    public @Override String toString()
    {
        return "SIPUSH";
    }

    public @Override String f()
    {
        return "SIPUSH";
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
        return value instanceof SiPushInsn;
    }

    public SiPushInsn()
    {
        // 17 is the JVM SIPUSH opcode and lies within signed byte range; its OperandFactory
        // arguments, 1 and 3, match those of LDC_W.
        super((byte) 17, OperandFactory.create(1), OperandFactory.create(3));
        INSTANCE = this;
    }

    static
    {
        // Reading INSTANCE initializes the class, so this block has run before the first read.
        new SiPushInsn();
    }
}
