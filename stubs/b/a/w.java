// Stand-in for a sequence view of the runtime library (implemented by the list b.a.b.v).
package b.a;

public interface w {
    boolean c();
    void b(b.l f);
    b.a.b.v b(b_2 other, ag cbf);
}
