/*
 * Hands out consecutive ids through one shared instance; Symbol's constructor takes the next, so
 * symbols are numbered in creation order: 0, 1, 2 and so on.
 */
package meltario.check;

public final class IdCounter {
    private int counter;

    public final int next() {
        int i = this.counter;
        this.counter += 1;
        return i;
    }

    public IdCounter() {
        instance = this;
        this.counter = 0;
    }

    static {
        new IdCounter();
    }

    public static IdCounter instance;
}
