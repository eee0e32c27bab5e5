package meltario.token;

import meltario.Compiler;
import meltario.Cursor;

/**
 * Lexer state accessors; only nextToken, skipUntilValid, parseProgram and printTokens are declared
 * to throw b.e.n. The scanning itself is scan below: currentChar is the character under the
 * lexer, position its packed position (-1 before the first read), nextChar the character after
 * it, and pending stays true until the first characters are read.
 */
public interface Lexer {
	void setKeywordTable(b.a.b.L keywordTable);
	void setBuffer(StringBuffer buffer);
	void setSentinelChar(char c);
	b.a.b.L getKeywordTable();
	char getCurrentChar();
	void setCurrentChar(char value);
	int getPosition();
	void setPosition(int value);
	StringBuffer getBuffer();
	char getSentinelChar();
	char getNextChar();
	void setNextChar(char value);
	boolean isPending();
	void setPending(boolean value);
	Token nextToken() throws b.e.n;
	void skipUntilValid() throws b.e.n;
	Cursor parseProgram() throws b.e.n;
	Token peek();
	void setCurrentToken(Token value);
	void printTokens() throws b.e.n;

	/**
	 * Reads the next token from the compiler's input source. At the end of the input it gives an
	 * EofToken, again on every later call. A character that starts no token is reported and gives a
	 * BadToken.
	 */
	static Token scan(Compiler compiler) {
		if (compiler.isPending()) {
			compiler.setPending(false);
			compiler.setNextChar(read(compiler));
			shift(compiler);
		}
		skipBlanks(compiler);
		int start = compiler.getPosition();
		char c = compiler.getCurrentChar();
		StringBuffer text = compiler.getBuffer();
		text.setLength(0);
		TokenKind kind;
		if (c == compiler.getSentinelChar()) {
			kind = EofToken.INSTANCE;
		} else if (Character.isLetter(c)) {
			while (Character.isLetterOrDigit(compiler.getCurrentChar()) || compiler.getCurrentChar() == '_') {
				text.append(compiler.getCurrentChar());
				shift(compiler);
			}
			b.t keyword = compiler.getKeywordTable().b(text.toString());
			if (keyword instanceof b.H) {
				kind = (TokenKind) ((b.H) keyword).d();
			} else {
				IdToken id = new IdToken(text.toString());
				// x#3: the symbol ID that --symbols prints, checked by --check-symbols
				if (compiler.getCurrentChar() == '#' && Character.isDigit(compiler.getNextChar())) {
					shift(compiler);
					id.setSymbolId(new b.H(Integer.valueOf(readNumber(compiler, start))));
				}
				kind = id;
			}
		} else if (Character.isDigit(c)) {
			kind = new NumLitToken(readNumber(compiler, start));
		} else if (c == '"') {
			shift(compiler);
			while (compiler.getCurrentChar() != '"' && compiler.getCurrentChar() != '\n' && compiler.getCurrentChar() != compiler.getSentinelChar()) {
				text.append(compiler.getCurrentChar());
				shift(compiler);
			}
			if (compiler.getCurrentChar() == '"') {
				shift(compiler);
				kind = new StrLit(text.toString());
			} else {
				compiler.reportErrorAt("Unterminated string literal.", start);
				kind = BadToken.INSTANCE;
			}
		} else {
			kind = operator(c, compiler.getNextChar());
			if (kind == null) {
				compiler.reportErrorAt("Invalid character: " + c, start);
				kind = BadToken.INSTANCE;
			} else if (kind == EqualsToken.INSTANCE || kind == AndToken.INSTANCE || kind == OrToken.INSTANCE) {
				shift(compiler);
			}
			shift(compiler);
		}
		return (Token) TokenFactory.create(kind).advance(start);
	}

	// The kind that c starts, next being the character after it; null for none.
	private static TokenKind operator(char c, char next) {
		switch (c) {
			case ':': return ColonToken.INSTANCE;
			case ';': return Semicolon.INSTANCE;
			case '.': return DotToken.INSTANCE;
			case ',': return CommaToken.INSTANCE;
			case '!': return BangToken.INSTANCE;
			case '(': return LParen.INSTANCE;
			case ')': return RParen.INSTANCE;
			case '[': return LeftBracketToken.INSTANCE;
			case ']': return RBracket.INSTANCE;
			case '{': return LeftBraceToken.INSTANCE;
			case '}': return RBrace.INSTANCE;
			case '<': return LessThanToken.INSTANCE;
			case '+': return PlusToken.INSTANCE;
			case '-': return MinusToken.INSTANCE;
			case '*': return TimesToken.INSTANCE;
			case '/': return DivToken.INSTANCE;
			case '=': return next == '=' ? EqualsToken.INSTANCE : EqSignToken.INSTANCE;
			case '&': return next == '&' ? AndToken.INSTANCE : null;
			case '|': return next == '|' ? OrToken.INSTANCE : null;
			default: return null;
		}
	}

	// Skips white space, // comments to the end of the line and /* */ comments.
	private static void skipBlanks(Compiler compiler) {
		while (true) {
			char c = compiler.getCurrentChar();
			if (Character.isWhitespace(c)) {
				shift(compiler);
			} else if (c == '/' && compiler.getNextChar() == '/') {
				while (compiler.getCurrentChar() != '\n' && compiler.getCurrentChar() != compiler.getSentinelChar())
					shift(compiler);
			} else if (c == '/' && compiler.getNextChar() == '*') {
				int start = compiler.getPosition();
				shift(compiler);
				shift(compiler);
				while (!(compiler.getCurrentChar() == '*' && compiler.getNextChar() == '/')) {
					if (compiler.getCurrentChar() == compiler.getSentinelChar()) {
						compiler.reportErrorAt("Unterminated comment.", start);
						return;
					}
					shift(compiler);
				}
				shift(compiler);
				shift(compiler);
			} else {
				return;
			}
		}
	}

	private static int readNumber(Compiler compiler, int start) {
		StringBuffer digits = new StringBuffer();
		while (Character.isDigit(compiler.getCurrentChar())) {
			digits.append(compiler.getCurrentChar());
			shift(compiler);
		}
		try {
			return Integer.parseInt(digits.toString());
		} catch (NumberFormatException e) {
			compiler.reportErrorAt("Integer literal too large: " + digits, start);
			return 0;
		}
	}

	// Moves one character on: nextChar becomes the current character, and position follows its line and column.
	private static void shift(Compiler compiler) {
		int at = compiler.getPosition();
		int line = at >>> 11;
		int column = at & 2047;
		if (at == -1) {
			line = 1;
			column = 1;
		} else if (compiler.getCurrentChar() == '\n') {
			line++;
			column = 1;
		} else {
			column++;
		}
		// packed as ProgramParser.encodePosition packs it
		compiler.setPosition(line >= 0xFFFFF ? 2147481600 : line << 11 | Math.min(2047, column));
		compiler.setCurrentChar(compiler.getNextChar());
		compiler.setNextChar(read(compiler));
	}

	private static char read(Compiler compiler) {
		b.b.q source = compiler.getInputSource();
		return source.hasNext() ? (Character) source.next() : compiler.getSentinelChar();
	}
}
