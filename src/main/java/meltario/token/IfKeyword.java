/*
 * Payload-free IF token that is its own node and is matched by type alone, with INSTANCE set when
 * the class loads.
 */
package meltario.token;

public final class IfKeyword implements b.B, b.G, b.a.a.a_2, TokenKind {
	public static IfKeyword INSTANCE;
	public final b.a.y d_() {
		return b.c.v.a((b.B)this);
	}
	public final b.a.a.a_2 asNode() {
		return this;
	}
	@Override public final int hashCode() {
		return 2333;
	}
	@Override public final String toString() {
		return "IF";
	}
	public final String f() {
		return "IF";
	}
	public final int e_() {
		return 0;
	}
	/**
	 * e_ reports no elements, so every index throws, zero included.
	 */
	public final Object b_(int index) {
		throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
	}
	public final boolean b_(Object other) { return other instanceof IfKeyword; }
	public IfKeyword() { INSTANCE = this; }
	static { new IfKeyword(); }
}
