// Stand-in for the runtime library's character codec.
package b.b;

public final class h {
    public static final h a = new h(java.nio.charset.Charset.defaultCharset());
    final java.nio.charset.Charset charset;
    private h(java.nio.charset.Charset charset) { this.charset = charset; }
    /** the default codec */
    public h a() { return this; }
}
