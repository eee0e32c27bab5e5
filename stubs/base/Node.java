// Stand-in for the runtime library's product interface under readable names.
package base;

public interface Node extends b.B {
    base.collection.Tree accept();
    String label();
    int childCount();
    Object getChild(int index);
    boolean canEqual(Object other);
    default b.a.y d_() { return accept(); }
    default String f() { return label(); }
    default int e_() { return childCount(); }
    default Object b_(int index) { return getChild(index); }
    default boolean b_(Object other) { return canEqual(other); }
}
