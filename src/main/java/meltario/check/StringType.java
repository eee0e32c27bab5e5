/*
 * The String type as a singleton in StringType.instance, created by the static block. It accepts
 * only a type equal to itself, and hashCode is a fixed constant.
 */
package meltario.check;

public final class StringType extends Type implements b.B, b.G {
    public final b.a.y d_() {
        return b.c.v.a(this);
    }

    @Override
    public final boolean isAssignableFrom(Type type) {
        // With equals left as in Object, this is an identity test, so only the stored instance
        // matches.
        if (this.equals(type)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "String";
    }

    @Override
    public final int hashCode() {
        return -272253563;
    }

    public final String f() {
        return "TString";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    public final boolean b_(Object obj) {
        return obj instanceof StringType;
    }

    public StringType() {
        // Constructing another StringType overwrites instance.
        instance = this;
    }

    static {
        new StringType();
    }

    public static StringType instance;
}
