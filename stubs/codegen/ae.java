// Stand-in for the runtime library's mutable hash map (with its read and write views).
package codegen;

public final class ae extends b.a.c.ae implements b.a.T, ah {}
