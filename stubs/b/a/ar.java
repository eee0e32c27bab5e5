// Stand-in for a sequence view of the runtime library (implemented by the list b.a.b.v).
package b.a;

public interface ar {
    int b();
    void b(b.l f);
    b.a.b.v a(b.l f, ag cbf);
    b.a.b.v a(b.l f, b.c.q ord);
    b.a.b.v b(b_2 other, ag cbf);
    Object b(b.l f, b.d.e elem);
    Object i(b.l p);
    String a(String sep);
    b.a.b.v d();
}
