// Stand-in for the runtime library's abstract function of two arguments.
package b.e;

public abstract class i implements b.o {}
