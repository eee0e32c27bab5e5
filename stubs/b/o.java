// Stand-in for the runtime library's function of two arguments.
package b;

public interface o {
    Object a(Object x, Object y);
}
