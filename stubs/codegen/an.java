// Stand-in for the runtime library's factory of int sets.
package codegen;

public final class an {
    public static final an a = new an();
    public am a(b.a.af seq) {
        java.util.TreeSet<Object> ids = new java.util.TreeSet<>();
        for (Object x : (b.a.b.v) seq) ids.add(x);
        return new am(ids);
    }
}
