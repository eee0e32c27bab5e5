// Stand-in for the runtime library's string builder.
package codegen;

public final class aq {
    private final StringBuilder sb = new StringBuilder();
    /** append */
    public aq f(Object x) {
        sb.append(x);
        return this;
    }
    @Override public String toString() { return sb.toString(); }
}
