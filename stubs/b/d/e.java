// Stand-in for the runtime library's element class of arrays (class tag).
package b.d;

public final class e {
    public final Class<?> a;
    public e(Object unused, Class<?> cls, Object unusedTypeArgs) { this.a = cls; }
}
