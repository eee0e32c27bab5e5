// Stand-in for the runtime library's list factory.
package b.a.b;

import java.util.ArrayList;
import java.util.List;

public final class w {
    public static final w a = new w();
    /** The builder token that map and zip take. */
    public b.a.ag c() { return b.a.ag.a; }
    /** n evaluations of g */
    public v a(int n, b.g_2 g) {
        List<Object> r = new ArrayList<>();
        for (int i = 0; i < n; i++) r.add(g.c());
        return new v(r);
    }
    /** The list of the elements of seq. */
    public static v b(b.a.af seq) { return seq.h(); }
}
