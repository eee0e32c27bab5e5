// Stand-in for the runtime library's immutable list.
package b.a.b;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Unlike the library's list, this list can change after it is built: the growable buffer subclass
 * appends into items in place.
 */
public class v implements b.a.af, b.a.ar, b.a.aw, b.a.w, b.a.R, b.a.b_2, Iterable<Object> {
    protected final List<Object> items;
    public v(List<Object> items) {
        this.items = items;
    }
    public Iterator<Object> iterator() { return items.iterator(); }
    private static v of(List<Object> items) { return items.isEmpty() ? V.a : new v(items); }
    /** x :: this */
    public v b(Object x) {
        List<Object> r = new ArrayList<>(items.size() + 1);
        r.add(x);
        r.addAll(items);
        return new v(r);
    }
    /** prefix ::: this */
    public v b(v prefix) {
        List<Object> r = new ArrayList<>(prefix.items);
        r.addAll(items);
        return of(r);
    }
    /** foreach */
    public void b(b.l f) {
        for (Object x : items) f.a(x);
    }
    /** x +: this */
    public v a(Object x, b.a.ag cbf) { return b(x); }
    /** map */
    public v a(b.l f, b.a.ag cbf) {
        List<Object> r = new ArrayList<>(items.size());
        for (Object x : items) r.add(f.a(x));
        return of(r);
    }
    /** sortBy (stable) */
    public v a(b.l f, b.c.q ord) {
        List<Object> r = new ArrayList<>(items);
        r.sort((x, y) -> ord.compare(f.a(x), f.a(y)));
        return of(r);
    }
    /** foldLeft */
    public Object b(Object z, b.o op) {
        for (Object x : items) z = op.a(z, x);
        return z;
    }
    /** zip into pairs */
    public v b(b.a.b_2 other, b.a.ag cbf) {
        List<Object> r = new ArrayList<>();
        Iterator<Object> it = ((v) other).items.iterator();
        for (Object x : items) {
            if (!it.hasNext()) break;
            r.add(new b.J(x, it.next()));
        }
        return of(r);
    }
    /** flatMap into an array of the element class */
    public Object b(b.l f, b.d.e elem) {
        List<Object> r = new ArrayList<>();
        for (Object x : items) {
            Object y = f.a(x);
            if (y instanceof Iterable) for (Object z : (Iterable<?>) y) r.add(z);
            else if (y instanceof CharSequence) for (char c : y.toString().toCharArray()) r.add(c);
            else if (y != null && y.getClass().isArray()) r.addAll(new b.v.Arr(y).items);
            else r.add(y);
        }
        return new v(r).a(elem);
    }
    /** filter */
    public Object i(b.l p) {
        List<Object> r = new ArrayList<>();
        for (Object x : items) if ((Boolean) p.a(x)) r.add(x);
        return of(r);
    }
    /** toMap */
    public L a(b.v.Ev ev) {
        return M.b.a(this);
    }
    /** toArray */
    public Object a(b.d.e elem) {
        Object arr = java.lang.reflect.Array.newInstance(elem.a, items.size());
        for (int i = 0; i < items.size(); i++) java.lang.reflect.Array.set(arr, i, items.get(i));
        return arr;
    }
    /** mkString */
    public String a(String sep) { return a("", sep, ""); }
    public String a(String start, String sep, String end) {
        StringBuilder sb = new StringBuilder(start);
        for (int i = 0; i < items.size(); i++) sb.append(i > 0 ? sep : "").append(items.get(i));
        return sb.append(end).toString();
    }
    public int b() { return items.size(); }
    public int length() { return items.size(); }
    public boolean c() { return items.isEmpty(); }
    public Object o() {
        if (items.isEmpty()) throw new java.util.NoSuchElementException("head of empty list");
        return items.get(0);
    }
    public v q() {
        if (items.isEmpty()) throw new UnsupportedOperationException("tail of empty list");
        return of(items.subList(1, items.size()));
    }
    public v y() {
        List<Object> r = new ArrayList<>(items);
        java.util.Collections.reverse(r);
        return of(r);
    }
    public v h() { return this; }
    public v d() { return this; }
    /**
     * Equal only to another v, unlike the library's list, which equals any sequence with the same
     * elements.
     */
    @Override public boolean equals(Object o) { return o instanceof v && items.equals(((v) o).items); }
    /**
     * This is Java's list hash, unlike the library's sequence hash, so hash values differ from the
     * library's.
     */
    @Override public int hashCode() { return items.hashCode(); }
    @Override public String toString() { return a("List(", ", ", ")"); }
}
