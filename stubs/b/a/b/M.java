// Stand-in for the runtime library's immutable map factory.
package b.a.b;

public final class M {
    public static final M b = new M();
    public static L a() { return new L(new java.util.LinkedHashMap<>()); }
    public L a(b.a.af pairs) {
        L m = a();
        for (Object x : (v) pairs) m = m.b((b.J) x);
        return m;
    }
}
