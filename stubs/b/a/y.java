// Stand-in for the runtime library's iterator.
package b.a;

public interface y extends java.util.Iterator<Object> {}
