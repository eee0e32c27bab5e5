package meltario.token;

public interface TokenKind {
	/**
	 * Field-less kinds return themselves, while IdToken returns the shared IdentifierKind.
	 */
	b.a.a.a_2 asNode();
}
