// Stand-in for the runtime library's growable marker.
package b.a.a;

public interface m {}
