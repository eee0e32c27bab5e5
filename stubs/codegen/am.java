// Stand-in for the runtime library's immutable set of ints.
package codegen;

import java.util.TreeSet;

public final class am {
    private final TreeSet<Object> ids;
    am(TreeSet<Object> ids) { this.ids = ids; }
    public boolean c(Object x) { return ids.contains(x); }
    public b.a.b.v h() { return new b.a.b.v(new java.util.ArrayList<>(ids)); }
    /** union */
    public am b(am other) {
        TreeSet<Object> r = new TreeSet<>(ids);
        r.addAll(other.ids);
        return new am(r);
    }
}
