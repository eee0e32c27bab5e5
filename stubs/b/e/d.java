// Stand-in for the runtime library's abstract function of no argument returning unit.
package b.e;

public abstract class d implements b.g_2 {
    public abstract void a();
    public void e() {
        a();
    }
}
