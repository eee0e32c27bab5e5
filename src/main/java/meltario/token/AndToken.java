/*
 * Field-less singleton kind for &&. Lexer.operator picks it only when & is followed by another &,
 * so scan shifts past both characters.
 */
package meltario.token;

public final class AndToken implements b.B, b.G, b.a.a.a_2, TokenKind {
	public static AndToken INSTANCE;
	public final b.a.y d_() {
		return b.c.v.a((b.B)this);
	}
	public final b.a.a.a_2 asNode() {
		return this;
	}
	@Override public final int hashCode() {
		return 64951;
	}
	@Override public final String toString() {
		return "AND";
	}
	public final String f() {
		return "AND";
	}
	public final int e_() {
		return 0;
	}
	public final Object b_(int index) {
		throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
	}
	public final boolean b_(Object other) { return other instanceof AndToken; }
	/**
	 * The static block calls this once at class load, and INSTANCE keeps the most recently built
	 * instance.
	 */
	public AndToken() { INSTANCE = this; }
	static { new AndToken(); }
}
