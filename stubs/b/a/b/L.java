// Stand-in for the runtime library's immutable map (insertion order).
package b.a.b;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Iterates in insertion order at every size, unlike the library's immutable map, whose order past
 * four entries follows the keys' hashes.
 */
public final class L {
    private final LinkedHashMap<Object, Object> map;
    L(LinkedHashMap<Object, Object> map) { this.map = map; }
    public Object a(Object key) {
        if (!map.containsKey(key)) throw new java.util.NoSuchElementException("key not found: " + key);
        return map.get(key);
    }
    /** this + pair */
    public L b(b.J pair) {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<>(map);
        m.put(pair.a_3, pair.b_3);
        return new L(m);
    }
    public b.t b(Object key) { return map.containsKey(key) ? new b.H(map.get(key)) : b.s.a; }
    public int b() { return map.size(); }
    public boolean c() { return map.isEmpty(); }
    /** The pairs as a list. */
    public v C() {
        List<Object> r = new ArrayList<>();
        for (Map.Entry<Object, Object> e : map.entrySet()) r.add(new b.J(e.getKey(), e.getValue()));
        return new v(r);
    }
    /** filter on the pairs */
    public Object i(b.l p) { return C().i(p); }
    @Override public boolean equals(Object o) { return o instanceof L && map.equals(((L) o).map); }
    @Override public int hashCode() { return map.hashCode(); }
}
