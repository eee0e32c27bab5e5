/*
 * The int[] type as a singleton in IntArrayType.instance, built by the static block. It accepts
 * only a type equal to itself, and hashCode is a fixed constant.
 */
package meltario.check;

public final class IntArrayType extends Type implements b.B, b.G {
    public final b.a.y d_() {
        return b.c.v.a(this);
    }

    @Override
    public final boolean isAssignableFrom(Type type) {
        // No equals override exists here or in Type, so this compares identity: only the object in
        // instance matches, and a second IntArrayType would not.
        if (this.equals(type)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "int[]";
    }

    @Override
    public final int hashCode() {
        return -900507618;
    }

    public final String f() {
        return "TIntArray";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    public final boolean b_(Object obj) {
        return obj instanceof IntArrayType;
    }

    public IntArrayType() {
        // Each new IntArrayType overwrites instance, replacing the object the static block stored.
        instance = this;
    }

    static {
        new IntArrayType();
    }

    public static IntArrayType instance;
}
