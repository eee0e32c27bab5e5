package meltario.token;

public interface TokenKind {
	/**
	 * Field-less kinds return themselves, while IdToken returns the shared IdClassToken.
	 */
	b.a.a.a_2 asNode();
}
