// Stand-in for the runtime library's immutable set.
package b.a.b;

import java.util.LinkedHashSet;

public final class ac {
    private final LinkedHashSet<Object> set;
    ac(LinkedHashSet<Object> set) { this.set = set; }
    public boolean c(Object x) { return set.contains(x); }
    public ac d(Object x) {
        LinkedHashSet<Object> s = new LinkedHashSet<>(set);
        s.add(x);
        return new ac(s);
    }
}
