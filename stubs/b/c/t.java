// Stand-in for the runtime library's base of rich numbers.
package b.c;

public abstract class t extends Number {}
