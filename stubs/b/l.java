// Stand-in for the runtime library's function of one argument.
package b;

public interface l {
    Object a(Object x);
}
