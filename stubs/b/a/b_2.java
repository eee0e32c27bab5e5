// Stand-in for a sequence view of the runtime library (implemented by the list b.a.b.v).
package b.a;

// The argument of zip.
public interface b_2 {}
