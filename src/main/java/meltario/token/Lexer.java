package meltario.token;

import meltario.Compiler;
import meltario.Cursor;

/**
 * Lexer state accessors; only nextToken, skipUntilValid, parseProgram and printTokens are declared
 * to throw b.e.n. The scanning itself is scan below: separatorChar is the character under the
 * lexer, depth its packed position (-1 before the first read), mark the character after it, and
 * pending stays true until the first characters are read.
 */
public interface Lexer {
	void setOwnerTable(b.a.b.L ownerTable);
	void setBuffer(StringBuffer buffer);
	void setSentinelChar(char c);
	b.a.b.L getOwnerTable();
	char getSeparatorChar();
	void setSeparatorChar(char value);
	int getDepth();
	void setDepth(int value);
	StringBuffer getBuffer();
	char getSentinelChar();
	char getMark();
	void setMark(char value);
	boolean isPending();
	void setPending(boolean value);
	Token nextToken() throws b.e.n;
	void skipUntilValid() throws b.e.n;
	Cursor parseProgram() throws b.e.n;
	Token peek();
	void setFlowState(Token value);
	void printTokens() throws b.e.n;

	/**
	 * Reads the next token from the compiler's input source. At the end of the input it gives an
	 * EofToken, again on every later call. A character that starts no token is reported and gives a
	 * BadToken.
	 */
	static Token scan(Compiler compiler) {
		if (compiler.isPending()) {
			compiler.setPending(false);
			compiler.setMark(read(compiler));
			shift(compiler);
		}
		skipBlanks(compiler);
		int start = compiler.getDepth();
		char c = compiler.getSeparatorChar();
		StringBuffer text = compiler.getBuffer();
		text.setLength(0);
		TokenKind kind;
		if (c == compiler.getSentinelChar()) {
			kind = EofToken.INSTANCE;
		} else if (Character.isLetter(c)) {
			while (Character.isLetterOrDigit(compiler.getSeparatorChar()) || compiler.getSeparatorChar() == '_') {
				text.append(compiler.getSeparatorChar());
				shift(compiler);
			}
			b.t keyword = compiler.getOwnerTable().b(text.toString());
			if (keyword instanceof b.H) {
				kind = (TokenKind) ((b.H) keyword).d();
			} else {
				IdToken id = new IdToken(text.toString());
				// x#3: the symbol ID that --symbols prints, checked by --check-symbols
				if (compiler.getSeparatorChar() == '#' && Character.isDigit(compiler.getMark())) {
					shift(compiler);
					id.setSymbolId(new b.H(Integer.valueOf(readNumber(compiler, start))));
				}
				kind = id;
			}
		} else if (Character.isDigit(c)) {
			kind = new NumLitToken(readNumber(compiler, start));
		} else if (c == '"') {
			shift(compiler);
			while (compiler.getSeparatorChar() != '"' && compiler.getSeparatorChar() != '\n' && compiler.getSeparatorChar() != compiler.getSentinelChar()) {
				text.append(compiler.getSeparatorChar());
				shift(compiler);
			}
			if (compiler.getSeparatorChar() == '"') {
				shift(compiler);
				kind = new StrLit(text.toString());
			} else {
				compiler.reportErrorAt("Unterminated string literal.", start);
				kind = BadToken.INSTANCE;
			}
		} else {
			kind = operator(c, compiler.getMark());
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
			char c = compiler.getSeparatorChar();
			if (Character.isWhitespace(c)) {
				shift(compiler);
			} else if (c == '/' && compiler.getMark() == '/') {
				while (compiler.getSeparatorChar() != '\n' && compiler.getSeparatorChar() != compiler.getSentinelChar())
					shift(compiler);
			} else if (c == '/' && compiler.getMark() == '*') {
				int start = compiler.getDepth();
				shift(compiler);
				shift(compiler);
				while (!(compiler.getSeparatorChar() == '*' && compiler.getMark() == '/')) {
					if (compiler.getSeparatorChar() == compiler.getSentinelChar()) {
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
		while (Character.isDigit(compiler.getSeparatorChar())) {
			digits.append(compiler.getSeparatorChar());
			shift(compiler);
		}
		try {
			return Integer.parseInt(digits.toString());
		} catch (NumberFormatException e) {
			compiler.reportErrorAt("Integer literal too large: " + digits, start);
			return 0;
		}
	}

	// Moves one character on: mark becomes the current character, and depth follows its line and column.
	private static void shift(Compiler compiler) {
		int at = compiler.getDepth();
		int line = at >>> 11;
		int column = at & 2047;
		if (at == -1) {
			line = 1;
			column = 1;
		} else if (compiler.getSeparatorChar() == '\n') {
			line++;
			column = 1;
		} else {
			column++;
		}
		// packed as ProgramParser.encodePosition packs it
		compiler.setDepth(line >= 0xFFFFF ? 2147481600 : line << 11 | Math.min(2047, column));
		compiler.setSeparatorChar(compiler.getMark());
		compiler.setMark(read(compiler));
	}

	private static char read(Compiler compiler) {
		b.b.q source = compiler.getInputSource();
		return source.hasNext() ? (Character) source.next() : compiler.getSentinelChar();
	}
}
