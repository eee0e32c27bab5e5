// Stand-in for the runtime library's pair.
package b;

import java.util.Objects;

public final class J {
    public final Object a_3;
    public final Object b_3;
    public J(Object a, Object b) {
        this.a_3 = a;
        this.b_3 = b;
    }
    public Object a() { return a_3; }
    public Object b() { return b_3; }
    public int d() { return (Integer) b_3; }
    @Override public boolean equals(Object o) {
        return o instanceof J && Objects.equals(a_3, ((J) o).a_3) && Objects.equals(b_3, ((J) o).b_3);
    }
    /**
     * Unlike the library's pair, which uses a product hash, this is Objects.hash of the two parts.
     */
    @Override public int hashCode() { return Objects.hash(a_3, b_3); }
    @Override public String toString() { return "(" + a_3 + "," + b_3 + ")"; }
}
