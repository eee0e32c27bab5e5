// Stand-in for the runtime library's mutable int cell.
package b.e;

public final class m {
    public int a;
    public m(int a) {
        this.a = a;
    }
}
