// Stand-in for the runtime library's abstract function of no argument.
package b.e;

public abstract class c implements b.g_2 {}
