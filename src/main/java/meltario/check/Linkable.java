/*
 * Lets a node be tied to a Symbol through link and read back through getSymbol.
 */
package meltario.check;

public interface Linkable {
    b.t getTarget();

    void setTarget(b.t tVar);

    Linkable link(Symbol symbol);

    Symbol getSymbol();
}
