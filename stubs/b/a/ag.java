// Stand-in for the runtime library's collection builder token (passed to map, zip, prepend).
package b.a;

public final class ag {
    public static final ag a = new ag();
    public ag d() { return this; }
}
