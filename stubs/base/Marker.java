// Stand-in for the runtime library's serializable marker under a readable name.
package base;

public interface Marker extends b.G {}
