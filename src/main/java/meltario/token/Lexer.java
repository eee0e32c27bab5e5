package meltario.token;

import meltario.Cursor;

/**
 * Lexer state accessors; only nextToken, skip, cursor and advance are declared to throw b.e.n.
 */
public interface Lexer {
	void setSource(b.a.b.L source);
	void appendTo(StringBuffer buffer);
	void append(char c);
	b.a.b.L source();
	char peek();
	void setPeek(char value);
	int position();
	void setPosition(int value);
	StringBuffer buffer();
	char current();
	char lookahead();
	void setLookahead(char value);
	boolean atEnd();
	void setAtEnd(boolean value);
	Token nextToken() throws b.e.n;
	void skip() throws b.e.n;
	Cursor cursor() throws b.e.n;
	Token token();
	void setToken(Token value);
	void advance() throws b.e.n;
}
