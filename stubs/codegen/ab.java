// Stand-in for the runtime library's list buffer.
package codegen;

public final class ab {
    private final java.util.List<Object> items = new java.util.ArrayList<>();
    /** append */
    public ab b(Object x) {
        items.add(x);
        return this;
    }
}
