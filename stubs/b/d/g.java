// Stand-in for the runtime library's element-class factory.
package b.d;

public final class g {
    public static final g a = new g();
    /** char */
    public e d() { return new e(b.s.a, char.class, b.a.b.V.a); }
}
