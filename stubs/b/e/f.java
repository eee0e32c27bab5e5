// Stand-in for the runtime library's abstract function of one argument.
package b.e;

public abstract class f implements b.l {}
