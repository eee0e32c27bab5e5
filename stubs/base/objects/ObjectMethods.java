// Stand-in for the runtime library's product toString and hashCode under readable names.
package base.objects;

public final class ObjectMethods {
    public static final ObjectMethods INSTANCE = new ObjectMethods();
    public static String stringOf(b.B p) {
        return b.e.s.a(p);
    }
    public static int hashOf(b.B p) {
        return b.e.s.b(p);
    }
}
