// Stand-in for the runtime library's immutable set factory.
package b.a.b;

public final class ad {
    public static final ad a = new ad();
    public static ac c() { return new ac(new java.util.LinkedHashSet<>()); }
    public ac a(b.a.af seq) { return new ac(new java.util.LinkedHashSet<>(((v) seq).items)); }
}
