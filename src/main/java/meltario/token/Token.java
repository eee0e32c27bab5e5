package meltario.token;

import base.support.Nodes;
import meltario.Cursor;

/**
 * Wraps a kind that never changes; only the line can be set after construction.
 */
public final class Token implements Cursor {
	private final TokenKind kind;
	private int line;
	public final int getLine() {
		return line;
	}
	public final void setLine(int line) {
		this.line = line;
	}
	public final int getColumn() {
		return Nodes.getColumn(this);
	}
	public final Cursor advance(int amount) {
		return Nodes.advance(this, amount);
	}
	public final Cursor merge(Cursor other) {
		return Nodes.merge(this, other);
	}
	public final String describe() {
		return Nodes.describe(this);
	}
	public final int getOffset() {
		return Nodes.getOffset(this);
	}
	public final TokenKind getKind() {
		return kind;
	}
	/**
	 * kind is not checked in the constructor, so a null kind fails here and in kind().
	 */
	@Override public final String toString() {
		return kind.toString();
	}
	public final b.a.a.a_2 kind() {
		return kind.asNode();
	}
	public Token(TokenKind kind) {
		this.kind = kind;
		// -1 marks a line that is not set yet
		setLine(-1);
	}
}
