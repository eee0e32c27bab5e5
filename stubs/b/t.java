// Stand-in for the runtime library's option.
package b;

public abstract class t {
    public abstract boolean a();
    public abstract Object b();
    public boolean c() { return !a(); }
    public t a(l f) { return a() ? this : new H(f.a(b())); }
}
