// Stand-in for the runtime library's buffered iterator of the source characters.
package b.a;

public interface l extends y {}
