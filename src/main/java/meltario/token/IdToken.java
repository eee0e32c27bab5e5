package meltario.token;

import codegen.aq;

/**
 * Identifier token carrying a name and a symbol ID that starts as b.s.a. asNode maps every
 * identifier to the shared IdentifierKind.
 */
public final class IdToken implements b.B, b.G, TokenKind {
	private final String name;
	private b.t symbolId;
	public final b.a.y d_() {
		return b.c.v.a(this);
	}
	public final String getName() {
		return name;
	}
	@Override public final String toString() {
		b.s none = b.s.a;
		// With the symbol ID still b.s.a, a name x prints as ID('x'). With a b.H symbol ID it prints
		// as ID('x#' followed by a_3 and ').
		if (none == null ? symbolId == null : none.equals(symbolId))
			return new aq().f("ID('").f(this.name).f("')").toString();
		// a present symbol ID is printed after '#'
		if (symbolId instanceof b.H) {
			return new aq().f("ID('").f(this.name).f("#").f(((b.H) symbolId).a_3).f("')").toString();
		}
		// A symbol ID that is neither b.s.a nor a b.H throws b.q.
		throw new b.q(symbolId);
	}
	public final b.a.a.a_2 asNode() {
		return IdentifierKind.INSTANCE;
	}
	public final b.t getSymbolId() {
		return symbolId;
	}
	public final void setSymbolId(b.t symbolId) {
		this.symbolId = symbolId;
	}
	@Override public final int hashCode() {
		return b.e.s.b(this);
	}
	/**
	 * Equal when the names match, with null names counting as equal, and obj accepts this through
	 * b_. The symbol ID is not compared.
	 */
	@Override public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		boolean same;
		if (obj instanceof IdToken) {
			String str = ((IdToken) obj).name;
			if (str == null ? name == null : str.equals(name))
				same = ((IdToken) obj).b_(this);
			else
				same = false;
		} else
			same = false;
		return same;
	}
	public final String f() {
		return "ID";
	}
	public final int e_() {
		return 1;
	}
	public final Object b_(int index) {
		// The only element, at index 0, is the name; any other index throws.
		if (index == 0) {
			return name;
		}
		throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
	}
	public final boolean b_(Object other) { return other instanceof IdToken; }
	public IdToken(String name) {
		this.name = name;
		this.symbolId = b.s.a;
	}
}
