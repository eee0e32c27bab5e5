// Stand-in for the runtime library's mutable hash map factory.
package codegen;

public final class af {
    private af() {}
    public static ae a() { return new ae(); }
}
