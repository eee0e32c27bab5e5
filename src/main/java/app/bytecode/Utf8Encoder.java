/*
 * Writes the modified UTF-8 bytes of one char to out, each byte in its own one-element array.
 */
package app.bytecode;

public final class Utf8Encoder extends b.e.f implements b.G {
  private final b.a.c.a_2 out;

  // Appends one character in modified UTF-8 (so '\0' takes two bytes)
  public final Object a(Object char$) {
    char ch = InsnNode.toChar(char$);
    // Zero fails the ch > 0 test and drops to the two-byte branch, which gives C0 80.
    if (ch > 0 && ch <= 0x7f) {
      out.a((b.a.af) b.v.a(new byte[] {Narrowing.toByte(ch)}));
    } else if (ch >= 0x800) {
      out.a((b.a.af) b.v.a(new byte[] {Narrowing.toByte(0xe0 | (ch >>> 12 & 0xf))}));
      out.a((b.a.af) b.v.a(new byte[] {Narrowing.toByte(0x80 | (ch >>> 6 & 0x3f))}));
      out.a((b.a.af) b.v.a(new byte[] {Narrowing.toByte(0x80 | (ch & 0x3f))}));
    } else {
      // Example: 0xE9 gives C3 A9.
      out.a((b.a.af) b.v.a(new byte[] {Narrowing.toByte(0xc0 | (ch >>> 6 & 0x1f))}));
      out.a((b.a.af) b.v.a(new byte[] {Narrowing.toByte(0x80 | (ch & 0x3f))}));
    }
    return b.e.l.a;
  }

  public Utf8Encoder(b.a.c.a_2 out) {
    super();
    this.out = out;
  }
}
