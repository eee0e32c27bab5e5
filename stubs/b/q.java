// Stand-in for the runtime library's match error.
package b;

public final class q extends RuntimeException {
    public q(Object value) { super(String.valueOf(value)); }
}
