// Stand-in for the runtime library's empty option (None).
package b;

public final class s extends t {
    public static final s a = new s();
    private s() {}
    public boolean a() { return true; }
    public Object b() { throw new java.util.NoSuchElementException("None.get"); }
    @Override public String toString() { return "None"; }
}
