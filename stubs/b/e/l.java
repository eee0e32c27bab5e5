// Stand-in for the runtime library's unit value.
package b.e;

public final class l {
    public static final l a = new l();
    private l() {}
}
