// Stand-in for the runtime library's growable buffer factory.
package b.a.c;

public final class b_2 {
    public static final b_2 a = new b_2();
    public Object m_() { return new a_2(); }
}
