// Stand-in for the runtime library's product toString and hashCode.
package b.e;

public final class s {
    public static final s a_3 = new s();
    /** Prefix(e1,e2): commas, no spaces. */
    public static String a(b.B p) {
        StringBuilder sb = new StringBuilder(p.f()).append('(');
        for (int i = 0; i < p.e_(); i++) {
            if (i > 0) sb.append(',');
            sb.append(p.b_(i));
        }
        return sb.append(')').toString();
    }
    public static int b(b.B p) {
        int h = p.f().hashCode();
        for (int i = 0; i < p.e_(); i++) h = 31 * h + java.util.Objects.hashCode(p.b_(i));
        return h;
    }
}
