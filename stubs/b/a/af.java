// Stand-in for a sequence view of the runtime library (implemented by the list b.a.b.v).
package b.a;

public interface af {
    int b();
    int length();
    boolean c();
    void b(b.l f);
    Object b(Object z, b.o op);
    b.a.b.L a(b.v.Ev ev);
    Object a(b.d.e elem);
    b.a.b.v h();
}
