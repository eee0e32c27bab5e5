// Stand-in for the runtime library's unboxing helpers.
package a;

public final class a_2 {
    private a_2() {}
    public static int e(Object x) { return x == null ? 0 : (Integer) x; }
    public static boolean a_(Object x) { return x != null && (Boolean) x; }
    public static byte c(Object x) { return x == null ? 0 : (Byte) x; }
    public static short d(Object x) { return x == null ? 0 : (Short) x; }
}
