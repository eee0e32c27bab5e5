// Stand-in for the runtime library's int ordering.
package b.c;

public final class q implements java.util.Comparator<Object> {
    public static final q a_3 = new q();
    public int compare(Object x, Object y) { return Integer.compare((Integer) x, (Integer) y); }
}
