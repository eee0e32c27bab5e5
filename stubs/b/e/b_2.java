// Stand-in for the runtime library's abstract function of no argument (specialized for int).
package b.e;

public abstract class b_2 implements b.g_2 {}
