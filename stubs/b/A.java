// Stand-in for the runtime library's pair arrow (x -> y).
package b;

public final class A {
    private final Object x;
    public A(Object x) { this.x = x; }
    public J a(Object y) { return new J(x, y); }
}
