// Stand-in for the runtime library's marker of the language's objects.
package b.a.a;

public interface a_2 {}
