// Stand-in for the runtime library's mutable hash map.
package b.a.c;

import java.util.HashMap;

public class ae {
    private final HashMap<Object, Object> map = new HashMap<>();
    /** store */
    public void a(Object key, Object value) { map.put(key, value); }
    /** the value, or the thunk's value when absent */
    public Object a(Object key, b.g_2 orElse) { return map.containsKey(key) ? map.get(key) : orElse.c(); }
    public b.t b(Object key) { return map.containsKey(key) ? new b.H(map.get(key)) : b.s.a; }
    public Object a(Object key) {
        if (!map.containsKey(key)) throw new java.util.NoSuchElementException("key not found: " + key);
        return map.get(key);
    }
    public boolean e(Object key) { return map.containsKey(key); }
}
