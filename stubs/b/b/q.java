// Stand-in for the runtime library's source text, an iterator over its characters.
package b.b;

public final class q implements b.a.l {
    private final java.util.function.Supplier<String> source;
    private String text;
    private int i;
    q(java.util.function.Supplier<String> source) { this.source = source; }
    private String text() {
        if (text == null) text = source.get();
        return text;
    }
    public boolean hasNext() { return i < text().length(); }
    public Object next() { return text().charAt(i++); }
    /** positioning on: the same source */
    public q a(boolean positioning) { return this; }
    /** the character iterator view: the same cursor */
    public q s() { return this; }
    /** buffered view: the same cursor */
    public b.a.l i() { return this; }
    /** close: the text is already in memory */
    public void w() {}
}
