// Stand-in for the runtime library's mutable map in insertion order.
package codegen;

import java.util.LinkedHashMap;

public final class G {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    public b.t b(Object key) { return map.containsKey(key) ? new b.H(map.get(key)) : b.s.a; }
    public Object a(Object key) {
        if (!map.containsKey(key)) throw new java.util.NoSuchElementException("key not found: " + key);
        return map.get(key);
    }
    /** getOrElseUpdate */
    public Object a(Object key, b.g_2 op) {
        if (!map.containsKey(key)) map.put(key, op.c());
        return map.get(key);
    }
    /** store a pair */
    public G d(b.J pair) {
        map.put(pair.a_3, pair.b_3);
        return this;
    }
    /** the pairs as a list, in insertion order */
    public b.a.b.v C() {
        java.util.List<Object> r = new java.util.ArrayList<>();
        for (java.util.Map.Entry<Object, Object> e : map.entrySet()) r.add(new b.J(e.getKey(), e.getValue()));
        return new b.a.b.v(r);
    }
}
