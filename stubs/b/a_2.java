// Stand-in for the runtime library's array helpers.
package b;

public final class a_2 {
    private a_2() {}
    /** first followed by rest, as a char array */
    public static char[] a(char first, b.a.af rest) {
        b.a.b.v list = (b.a.b.v) rest;
        char[] r = new char[list.b() + 1];
        r[0] = first;
        int i = 1;
        for (Object c : list) r[i++] = (Character) c;
        return r;
    }
    /** The array builder for an element class. */
    public static b.d.e a(b.d.e elem) { return elem; }
}
