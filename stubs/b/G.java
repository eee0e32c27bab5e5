// Stand-in for the runtime library's serializable marker.
package b;

public interface G extends java.io.Serializable {}
