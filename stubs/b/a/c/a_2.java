// Stand-in for the runtime library's growable byte buffer.
package b.a.c;

public final class a_2 extends b.a.b.v {
    public a_2() { super(new java.util.ArrayList<>()); }
    /** append in place */
    public a_2 a(b.a.af xs) {
        for (Object x : (b.a.b.v) xs) items.add(x);
        return this;
    }
}
