// Stand-in for the runtime library's option with a value (Some).
package b;

import java.util.Objects;

public final class H extends t {
    public final Object a_3;
    public H(Object x) { this.a_3 = x; }
    public Object d() { return a_3; }
    public boolean a() { return false; }
    public Object b() { return a_3; }
    @Override public boolean equals(Object o) { return o instanceof H && Objects.equals(a_3, ((H) o).a_3); }
    /**
     * Unlike the library's Some, the hash is just the value's own hash.
     */
    @Override public int hashCode() { return Objects.hashCode(a_3); }
    @Override public String toString() { return "Some(" + a_3 + ")"; }
}
