// Stand-in for the runtime library's read view of a mutable map.
package b.a;

public interface T {
    boolean e(Object key);
    Object a(Object key);
}
