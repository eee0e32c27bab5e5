/*
 * The untyped type as a singleton in UntypedType.instance. isAssignableFrom is false for every
 * argument, so an expression left untyped fails every TypeMatcher test, even against UntypedType
 * itself.
 */
package meltario.check;

public final class UntypedType extends Type implements b.B, b.G {
    public final b.a.y d_() {
        return b.c.v.a(this);
    }

    @Override
    public final boolean isAssignableFrom(Type type) {
        return false;
    }

    @Override
    public final String toString() {
        return "[untyped]";
    }

    @Override
    public final int hashCode() {
        // A fixed constant; the shared instance makes identity equality consistent with it.
        return 1755632253;
    }

    public final String f() {
        return "TUntyped";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    public final boolean b_(Object obj) {
        return obj instanceof UntypedType;
    }

    public UntypedType() {
        instance = this;
    }

    static {
        new UntypedType();
    }

    public static UntypedType instance;
}
