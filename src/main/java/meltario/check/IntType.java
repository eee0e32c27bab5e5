/*
 * The int type as a singleton in IntType.instance, created once by the static block.
 * isAssignableFrom accepts only an equal type, and hashCode is a fixed constant.
 */
package meltario.check;

public final class IntType extends Type implements b.B, b.G {
    public final b.a.y d_() {
        return b.c.v.a(this);
    }

    @Override
    public final boolean isAssignableFrom(Type type) {
        // equals is inherited unchanged from Object, so IntType is assignable only from the very
        // same object, not from another IntType.
        if (this.equals(type)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "int";
    }

    @Override
    public final int hashCode() {
        return 2576123;
    }

    public final String f() {
        return "TInt";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    public final boolean b_(Object obj) {
        return obj instanceof IntType;
    }

    public IntType() {
        // Any later construction replaces the stored instance.
        instance = this;
    }

    static {
        new IntType();
    }

    public static IntType instance;
}
