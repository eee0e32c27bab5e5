// Stand-in for the runtime library's empty list.
package b.a.b;

public final class V extends v {
    public static final V a = new V();
    private V() {
        super(java.util.Collections.emptyList());
    }
}
