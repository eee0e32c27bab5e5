// Stand-in for the runtime library's builder marker.
package codegen;

public interface x extends b.a.a.m {}
