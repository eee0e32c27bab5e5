/*
 * Field-less singleton kind that scan returns after it reports an invalid character, a lone & or
 * |, or an unterminated string literal.
 */
package meltario.token;

public final class BadToken implements b.B, b.G, b.a.a.a_2, TokenKind {
	public static BadToken INSTANCE;
	public final b.a.y d_() {
		return b.c.v.a((b.B)this);
	}
	public final b.a.a.a_2 asNode() {
		return this;
	}
	@Override public final int hashCode() {
		return 65509;
	}
	@Override public final String toString() {
		return "BAD";
	}
	public final String f() {
		return "BAD";
	}
	public final int e_() {
		return 0;
	}
	/**
	 * With e_ returning 0 there are no fields, so every index throws.
	 */
	public final Object b_(int index) {
		throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
	}
	public final boolean b_(Object other) { return other instanceof BadToken; }
	public BadToken() { INSTANCE = this; }
	static { new BadToken(); }
}
