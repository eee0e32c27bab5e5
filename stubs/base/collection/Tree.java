// Stand-in for the runtime library's iterator under a readable name.
package base.collection;

public interface Tree extends b.a.y {}
