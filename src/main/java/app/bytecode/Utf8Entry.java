/*
 * d(), which a() and c() also reach, encodes the text through Utf8Encoder into out, adds a
 * Utf8Constant that holds those bytes and the text, and records the index in the utf8 table keyed
 * by the text.
 */
package app.bytecode;

public final class Utf8Entry extends b.e.c implements b.G {
  private final ConstantPoolBuilder pool;

  private final String text;

  public final short a() {
    return d();
  }

  public final short d() {
    b.a.c.a_2 out = (b.a.c.a_2) b.a.c.b_2.a.m_();
    b.v.a(text).b(new Utf8Encoder(out));
    short result = pool.addEntry(new Utf8Constant(out).setText(text));
    pool.getUtf8Table().d(b.v.d(text).a(result));
    return result;
  }

  public final Object c() {
    return d();
  }

  public Utf8Entry(ConstantPoolBuilder pool, String text) {
    super();
    if (pool == null) {
      throw new NullPointerException();
    }
    this.pool = pool;
    this.text = text;
  }
}
