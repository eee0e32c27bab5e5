// Stand-in for a sequence view of the runtime library (implemented by the list b.a.b.v).
package b.a;

public interface ar {
    int b();
    b.a.b.v a(b.l f, ag cbf);
    Object b(b.l f, b.d.e elem);
    Object i(b.l p);
    b.a.b.v d();
}
