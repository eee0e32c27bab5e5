// Stand-in for the runtime library's string builder.
package b.a.c;

public final class aq {
    private final StringBuilder sb = new StringBuilder();
    /** append */
    public aq f(Object x) {
        sb.append(x);
        return this;
    }
    /** append */
    public aq c(Object x) { return f(x); }
    @Override public String toString() { return sb.toString(); }
}
