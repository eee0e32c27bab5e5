/*
 * The boolean type, kept as a shared singleton in BooleanType.instance: the static block builds
 * one object and the constructor stores it. It accepts only a type equal to itself, and hashCode
 * is a fixed constant.
 */
package meltario.check;

public final class BooleanType extends Type implements b.B, b.G {
    public final b.a.y d_() {
        return b.c.v.a(this);
    }

    @Override
    public final boolean isAssignableFrom(Type type) {
        // Neither this class nor Type overrides equals, so only the very same object matches; a
        // second BooleanType would not be assignable to the first.
        if (this.equals(type)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "boolean";
    }

    @Override
    public final int hashCode() {
        return 2096545076;
    }

    public final String f() {
        return "TBoolean";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    public final boolean b_(Object obj) {
        return obj instanceof BooleanType;
    }

    public BooleanType() {
        // Each construction overwrites instance, so a later new BooleanType() replaces the object
        // the static block stored.
        instance = this;
    }

    static {
        new BooleanType();
    }

    public static BooleanType instance;
}
