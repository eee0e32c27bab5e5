// Stand-in for the runtime library's write view of a mutable map.
package codegen;

public interface ah {
    void a(Object key, Object value);
}
