/*
 * Field-less singleton kind for the : character; scan gets it from operator and moves past that
 * one character.
 */
package meltario.token;

public final class ColonToken implements b.B, b.G, b.a.a.a_2, TokenKind {
	public static ColonToken INSTANCE;
	public final b.a.y d_() {
		return b.c.v.a((b.B)this);
	}
	public final b.a.a.a_2 asNode() {
		return this;
	}
	@Override public final int hashCode() {
		return 64304959;
	}
	@Override public final String toString() {
		return "COLON";
	}
	public final String f() {
		return "COLON";
	}
	public final int e_() {
		return 0;
	}
	/**
	 * No fields exist (e_ is 0), so any index, 0 included, throws IndexOutOfBoundsException with
	 * the index as its message.
	 */
	public final Object b_(int index) {
		throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
	}
	public final boolean b_(Object other) { return other instanceof ColonToken; }
	public ColonToken() { INSTANCE = this; }
	static { new ColonToken(); }
}
