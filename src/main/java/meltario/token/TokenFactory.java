/*
 * Wraps a kind in a new Token whose line starts at -1; Lexer.scan then advances it to the token's
 * start.
 */
package meltario.token;

public final class TokenFactory {
	public static TokenFactory INSTANCE;
	public static Token create(TokenKind kind) {
		return new Token(kind);
	}
	public TokenFactory() { INSTANCE = this; }
	static { new TokenFactory(); }
}
