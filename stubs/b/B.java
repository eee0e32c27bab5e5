// Stand-in for the runtime library's product interface (case classes and case objects).
package b;

public interface B {
    b.a.y d_();
    String f();
    int e_();
    Object b_(int index);
    boolean b_(Object other);
}
