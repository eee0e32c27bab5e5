// Stand-in for the runtime library's predefined helpers (console, pairs, arrays, ranges, strings).
package b;

import java.util.ArrayList;
import java.util.List;

public final class v {
    public static final v a = new v();
    private v() {}
    /** The map factory. */
    public static b.a.b.M a() { return b.a.b.M.b; }
    /** The set factory. */
    public static b.a.b.ad b() { return b.a.b.ad.a; }
    /** The evidence that the elements are pairs, for toMap. */
    public static Ev d() { return Ev.a; }
    /** The elements of an array, as a list. */
    public static b.a.b.v a(Object array) { return new Arr(array); }
    public static int a(byte x) { return x; }
    public static int a(short x) { return x; }
    /** from to ... */
    public static Range a(int from) { return new Range(from); }
    public static Str a(String s) { return new Str(s); }
    /** The operations on an array. */
    public static Arr b(Object array) { return new Arr(array); }
    /** x -> y */
    public static A d(Object x) { return new A(x); }
    public static void c() { System.out.println(); }
    public static void e(Object x) { System.out.print(x); }
    public static void f(Object x) { System.out.println(x); }
    /** x + s */
    public static Concat g(Object x) { return new Concat(x); }
    public static final class Ev {
        static final Ev a = new Ev();
    }
    /** An array seen as a list of its (boxed) elements. */
    public static final class Arr extends b.a.b.v {
        private final Object array;
        public Arr(Object array) {
            super(elements(array));
            this.array = array;
        }
        private static List<Object> elements(Object array) {
            int n = java.lang.reflect.Array.getLength(array);
            List<Object> r = new ArrayList<>(n);
            for (int i = 0; i < n; i++) r.add(java.lang.reflect.Array.get(array, i));
            return r;
        }
        public boolean d(Object x) { return items.contains(x); }
        /** filter into an array of the same class */
        @Override public Object i(l p) {
            b.a.b.v kept = (b.a.b.v) super.i(p);
            return kept.a(new b.d.e(b.s.a, array.getClass().getComponentType(), b.a.b.V.a));
        }
    }
    public static final class Range {
        private final int from;
        Range(int from) { this.from = from; }
        /** inclusive range */
        public b.a.b.v a(int to) {
            List<Object> r = new ArrayList<>();
            for (int i = from; i <= to; i++) r.add(i);
            return new b.a.b.v(r);
        }
    }
    public static final class Str {
        private final String s;
        Str(String s) { this.s = s; }
        /** foreach char */
        public void b(l f) {
            for (char c : s.toCharArray()) f.a(c);
        }
        /** String.format */
        public String a_(b.a.af args) { return String.format(s, (Object[]) args.a(new b.d.e(b.s.a, Object.class, b.a.b.V.a))); }
    }
    public static final class Concat {
        private final Object x;
        Concat(Object x) { this.x = x; }
        public String a(String s) { return x + s; }
    }
}
