// Stand-in for the runtime library's mutable object cell.
package b.e;

public final class o {
    public Object a;
    public o(Object a) {
        this.a = a;
    }
}
