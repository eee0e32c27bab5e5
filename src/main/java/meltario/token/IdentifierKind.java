/*
 * Symbol for identifier tokens: unlike the keywords it implements neither TokenKind nor asNode,
 * and its toString gives the readable "identifier" while f gives "IDCLASS".
 */
package meltario.token;

public final class IdentifierKind implements b.B, b.G, b.a.a.a_2 {
	public static IdentifierKind INSTANCE;
	public final b.a.y d_() {
		return b.c.v.a((b.B)this);
	}
	@Override public final String toString() {
		return "identifier";
	}
	@Override public final int hashCode() {
		return -1920720611;
	}
	public final String f() {
		return "IDCLASS";
	}
	public final int e_() {
		return 0;
	}
	public final Object b_(int index) {
		throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
	}
	public final boolean b_(Object other) { return other instanceof IdentifierKind; }
	/**
	 * INSTANCE holds the last instance built, the first being made by the static block.
	 */
	public IdentifierKind() { INSTANCE = this; }
	static { new IdentifierKind(); }
}
