/*
 * LBRACE token with no fields: it is its own node, f() and toString give the same name, and
 * matching is by type.
 */
package meltario.token;

public final class LeftBraceToken implements b.B, b.G, b.a.a.a_2, TokenKind {
	public static LeftBraceToken INSTANCE;
	public final b.a.y d_() {
		return b.c.v.a((b.B)this);
	}
	public final b.a.a.a_2 asNode() {
		return this;
	}
	/**
	 * Fixed hash fits b_(Object), since any two LeftBraceToken objects count as matching.
	 */
	@Override public final int hashCode() {
		return -2055691961;
	}
	@Override public final String toString() {
		return "LBRACE";
	}
	public final String f() {
		return "LBRACE";
	}
	public final int e_() {
		return 0;
	}
	public final Object b_(int index) {
		throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
	}
	public final boolean b_(Object other) { return other instanceof LeftBraceToken; }
	public LeftBraceToken() { INSTANCE = this; }
	static { new LeftBraceToken(); }
}
