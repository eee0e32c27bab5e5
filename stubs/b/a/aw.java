// Stand-in for a sequence view of the runtime library (implemented by the list b.a.b.v).
package b.a;

public interface aw {
    String a(String sep);
}
