// Stand-in for a sequence view of the runtime library (implemented by the list b.a.b.v).
package b.a;

public interface aw {
    void b(b.l f);
    b.a.b.v a(b.l f, ag cbf);
    String a(String sep);
}
