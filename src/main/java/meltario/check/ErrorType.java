/*
 * The error type, kept as a singleton in ErrorType.instance. isAssignableFrom answers true for any
 * argument, so an expression typed as error passes every check TypeMatcher makes, whatever type is
 * expected there.
 */
package meltario.check;

public final class ErrorType extends Type implements b.B, b.G {
    public final b.a.y d_() {
        return b.c.v.a(this);
    }

    @Override
    public final boolean isAssignableFrom(Type type) {
        return true;
    }

    @Override
    public final String toString() {
        return "[error]";
    }

    @Override
    public final int hashCode() {
        // A fixed constant, consistent with equality because no equals override exists and the
        // instance is shared.
        return -1822886380;
    }

    public final String f() {
        return "TError";
    }

    public final int e_() {
        return 0;
    }

    public final Object b_(int i) {
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    public final boolean b_(Object obj) {
        return obj instanceof ErrorType;
    }

    public ErrorType() {
        instance = this;
    }

    static {
        new ErrorType();
    }

    public static ErrorType instance;
}
