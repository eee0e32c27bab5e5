// Stand-in for the runtime library's never-returning type (calls of this type exit or throw).
package b.e;

public final class n extends RuntimeException {
    private n() {}
}
