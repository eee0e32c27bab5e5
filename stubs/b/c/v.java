// Stand-in for the runtime library's product iterator and builder forwarders.
package b.c;

public final class v {
    private v() {}
    public static b.a.y a(final b.B p) {
        return new base.collection.Tree() {
            private int i;
            public boolean hasNext() { return i < p.e_(); }
            public Object next() { return p.b_(i++); }
        };
    }
    // Size hints of a builder: nothing to do here.
    public static void a(codegen.x builder, b.a.ar coll, int delta) {}
    public static void a(codegen.x builder, int size, b.a.ar coll) {}
    // mapResult: the result is the builder itself.
    public static codegen.x a(codegen.x builder, b.l function) {
        return builder;
    }
}
