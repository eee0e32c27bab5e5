// Stand-in for the runtime library's function of no argument.
package b;

public interface g_2 {
    Object c();
    default void e() {
        c();
    }
}
