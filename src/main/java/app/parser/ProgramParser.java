/*
 * Builds the syntax tree for a whole program from the token stream by recursive descent.
 * parseProgram is the entry point: it reads the main object, then zero or more class declarations,
 * then end of file, and calls a helper for each construct. Every helper reads the current token
 * with compiler.peek(), moves on with skipUntilValid, and leaves the Compiler positioned just
 * after what it built, so the Compiler is the only state the parse methods share. A token that
 * fits no rule stops the parse with an exception made by unexpectedToken. The expression helpers
 * call each other from lowest to highest precedence, and encodePosition is a separate instance
 * utility that packs a line and column into one int.
 */
package app.parser;

import java.util.Objects;

import b.H;
import b.a.af;
import b.a.a.a_2;
import b.a.b.V;
import codegen.aq;
import meltario.Compiler;
import meltario.Cursor;
import meltario.CompilerFlags;
import meltario.check.TypedSymbol;
import meltario.token.AndToken;
import meltario.token.AssertKeyword;
import meltario.token.BangToken;
import meltario.token.BooleanKeyword;
import meltario.token.ClassKeyword;
import meltario.token.ColonToken;
import meltario.token.CommaToken;
import meltario.token.DefKeyword;
import meltario.token.DotToken;
import meltario.token.ElseKeyword;
import meltario.token.EofToken;
import meltario.token.EqualsToken;
import meltario.token.EqSignToken;
import meltario.token.ExtendsKeyword;
import meltario.token.FalseKeyword;
import meltario.token.IdentifierKind;
import meltario.token.IdToken;
import meltario.token.IfKeyword;
import meltario.token.IntKeyword;
import meltario.token.LParen;
import meltario.token.LeftBraceToken;
import meltario.token.LeftBracketToken;
import meltario.token.LengthKeyword;
import meltario.token.LessThanToken;
import meltario.token.MainKeyword;
import meltario.token.MinusToken;
import meltario.token.NewKeyword;
import meltario.token.NumLitKind;
import meltario.token.NumLitToken;
import meltario.token.ObjectKeyword;
import meltario.token.OrToken;
import meltario.token.PlusToken;
import meltario.token.PrintlnKeyword;
import meltario.token.RBrace;
import meltario.token.RBracket;
import meltario.token.RParen;
import meltario.token.ReturnKeyword;
import meltario.token.Semicolon;
import meltario.token.DivToken;
import meltario.token.TimesToken;
import meltario.token.StringKeyword;
import meltario.token.StringLitKind;
import meltario.token.StrLit;
import meltario.token.ThisKeyword;
import meltario.token.TokenKind;
import meltario.token.TrueKeyword;
import meltario.token.UnitKeyword;
import meltario.token.VarKeyword;
import meltario.token.WhileKeyword;
import meltario.ast.And;
import meltario.ast.ArrayAssign;
import meltario.ast.ArrayLength;
import meltario.ast.ArrayRead;
import meltario.ast.Assert;
import meltario.ast.Assign;
import meltario.ast.Block;
import meltario.ast.BooleanType;
import meltario.ast.ClassDecl;
import meltario.ast.Div;
import meltario.ast.Equals;
import meltario.ast.False;
import meltario.ast.Formal;
import meltario.ast.Identifier;
import meltario.ast.If;
import meltario.ast.IntArrayType;
import meltario.ast.IntType;
import meltario.ast.LessThan;
import meltario.ast.MainObject;
import meltario.ast.MethodCall;
import meltario.ast.MethodDecl;
import meltario.ast.Minus;
import meltario.ast.New;
import meltario.ast.NewIntArray;
import meltario.ast.Not;
import meltario.ast.NumLit;
import meltario.ast.Or;
import meltario.ast.Plus;
import meltario.ast.Println;
import meltario.ast.Program;
import meltario.ast.StringLit;
import meltario.ast.StringType;
import meltario.ast.This;
import meltario.ast.Times;
import meltario.ast.True;
import meltario.ast.VarDecl;
import meltario.ast.While;

/**
 * Only the two position methods belong to instances; each parsing method is static and works only
 * through the Compiler passed to it.
 */
public abstract class ProgramParser {
  /**
   * Hook for subclasses that receives every line and column handed to encodePosition, before any
   * capping.
   */
  public abstract void recordPosition(int line, int column);

  // Packs line and column into one int: line in the upper bits, column capped at 2047.
  public final int encodePosition(int line, int column) {
    // Runs before the range check, so the subclass sees the raw values even when the packed result
    // is capped.
    recordPosition(line, column);

    // Lines of 0xFFFFF (1048575) and above all collapse to 2147481600, which equals 0xFFFFF << 11
    // with column 0; shifting a larger line by 11 would overflow past Integer.MAX_VALUE.
    if (line >= 0xFFFFF) {
      return 2147481600;
    } else {
      return line << 11 | Math.min(2047, column);
    }
  }

  /**
   * Expects `object Name { def main ( ) : Unit = { statement } }` followed by any number of
   * classes and end of file. It throws on the first token that does not fit, and otherwise returns
   * the Program node typed as Cursor.
   */
  public static Cursor parseProgram(Compiler compiler) throws b.e.n {
    // Moves onto the first token before anything is peeked.
    compiler.skipUntilValid();
    // Line of the `object` keyword, later given to the main object node.
    int startPos = compiler.peek().getLine();
    expectToken(compiler, ObjectKeyword.INSTANCE);
    Identifier objectName = parseIdentifier(compiler);
    // With --main set, parsing stops right after the object name and always throws; nothing
    // past the name is checked.
    if (CompilerFlags.INSTANCE.isPrintMainName()) {
      b.v.f(objectName.getName());
      throw b.f.p.a(0);
    } else {
      expectToken(compiler, LeftBraceToken.INSTANCE);
      expectToken(compiler, DefKeyword.INSTANCE);
      expectToken(compiler, MainKeyword.INSTANCE);
      expectToken(compiler, LParen.INSTANCE);
      expectToken(compiler, RParen.INSTANCE);
      expectToken(compiler, ColonToken.INSTANCE);
      expectToken(compiler, UnitKeyword.INSTANCE);
      expectToken(compiler, EqSignToken.INSTANCE);
      expectToken(compiler, LeftBraceToken.INSTANCE);
      // Only one statement is read here, so a main body with several statements must wrap them in
      // a nested block.
      TypedSymbol mainStat = parseStatement(compiler);
      expectToken(compiler, RBrace.INSTANCE);
      expectToken(compiler, RBrace.INSTANCE);
      MainObject mainObject = (MainObject) new MainObject(objectName, mainStat).advance(startPos);
      // The class list starts as V.a and stays that way when the source has no classes.
      b.a.b.v classList = V.a;

      // Each pass reads one `class Name [extends Parent] { fields methods }`; the loop ends at the
      // first token that is not `class`.
      while (Objects.equals(compiler.peek().kind(), ClassKeyword.INSTANCE)) {
        b.a.b.v previousClasses = classList;
        int classPos = compiler.peek().getLine();
        expectToken(compiler, ClassKeyword.INSTANCE);
        Identifier clsname = parseIdentifier(compiler);
        b.t parentClass;
        // When `extends` follows the name, the parent identifier is wrapped in H; otherwise
        // parentClass is b.s.a.
        if (Objects.equals(compiler.peek().kind(), ExtendsKeyword.INSTANCE)) {
          compiler.skipUntilValid();
          parentClass = new H(parseIdentifier(compiler));
        } else {
          parentClass = b.s.a;
        }

        expectToken(compiler, LeftBraceToken.INSTANCE);
        // All field declarations are read before the first `def`, so a `var` that appears after a
        // method is not accepted by this grammar.
        b.a.b.v fields = parseVarDecls(compiler);
        b.a.b.v methodList = V.a;

        // Methods are read while the next token is `def`; a class with none keeps methodList as
        // V.a.
        while (Objects.equals(compiler.peek().kind(), DefKeyword.INSTANCE)) {
          b.a.b.v previousMethods = methodList;
          int methodPos = compiler.peek().getLine();
          expectToken(compiler, DefKeyword.INSTANCE);
          Identifier methodName = parseIdentifier(compiler);
          expectToken(compiler, LParen.INSTANCE);
          b.a.b.v formals;
          // A parameter list is read only when the token after `(` is an identifier; anything else
          // leaves formals empty and must then be `)`.
          if (Objects.equals(compiler.peek().kind(), IdentifierKind.INSTANCE)) {
            Identifier id = parseIdentifier(compiler);
            expectToken(compiler, ColonToken.INSTANCE);
            TypedSymbol tpe = parseType(compiler);
            b.a.b.v formalList = V.a.b(new Formal(tpe, id));

            // Each comma introduces another `name : Type` pair, so a trailing comma before `)`
            // fails in parseIdentifier.
            while (Objects.equals(compiler.peek().kind(), CommaToken.INSTANCE)) {
              compiler.skipUntilValid();
              Identifier nextId = parseIdentifier(compiler);
              expectToken(compiler, ColonToken.INSTANCE);
              TypedSymbol nextType = parseType(compiler);
              formalList = formalList.b(new Formal(nextType, nextId));
            }

            // formals were prepended, restore source order
            formals = formalList.y();
          } else {
            formals = V.a;
          }

          expectToken(compiler, RParen.INSTANCE);
          expectToken(compiler, ColonToken.INSTANCE);
          TypedSymbol retType = parseType(compiler);
          expectToken(compiler, EqSignToken.INSTANCE);
          expectToken(compiler, LeftBraceToken.INSTANCE);
          // The body order is fixed: declarations first, then statements, then the return
          // expression.
          b.a.b.v methodVars = parseVarDecls(compiler);
          b.a.b.v statements = parseStatements(compiler);
          // `return expr;` is mandatory as the last element of every method body, right before its
          // closing brace.
          expectToken(compiler, ReturnKeyword.INSTANCE);
          TypedSymbol retExpr = parseExpression(compiler);
          expectToken(compiler, Semicolon.INSTANCE);
          expectToken(compiler, RBrace.INSTANCE);
          // The method node gets the line of its `def` keyword.
          MethodDecl methodDecl = (MethodDecl) new MethodDecl(retType, methodName, formals, methodVars, statements, retExpr).advance(methodPos);
          // The list is rebuilt from the new declaration and previousMethods on each pass.
          methodList = V.a.b(methodDecl).b(previousMethods);
        }

        expectToken(compiler, RBrace.INSTANCE);
        ClassDecl classDecl = (ClassDecl) new ClassDecl(clsname, parentClass, fields, methodList).advance(classPos);
        // The class list is rebuilt the same way, from the new class and previousClasses.
        classList = V.a.b(classDecl).b(previousClasses);
      }

      // Any token left after the last class, rather than end of file, is reported here.
      expectToken(compiler, EofToken.INSTANCE);
      // The Program node is given 0 instead of a source line.
      Cursor program = (Cursor) new Program(mainObject, classList).advance(0);
      // Reached only when no parse step threw, so it runs once on a fully built tree before the
      // tree is returned.
      compiler.checkErrors();
      return program;
    }
  }

  /**
   * Steps past the current token only when its kind equals tokenKind; otherwise it throws and
   * leaves the current token in place.
   */
  private static void expectToken(Compiler compiler, a_2 tokenKind) throws b.e.n {
    a_2 currentToken = compiler.peek().kind();
    if (Objects.equals(currentToken, tokenKind)) {
      compiler.skipUntilValid();
    } else {
      // The list of alternatives is empty, so the error names tokenKind as the only expected
      // token.
      throw unexpectedToken(compiler, tokenKind, b.v.a((Object[]) new a_2[0]));
    }
  }

  /**
   * Builds the error but does not throw it; each caller throws the result itself. The message
   * takes the form "expected: A or B, found: T", joining tokenKind and the alternatives with " or
   * ", and the error is tied to the token currently peeked.
   */
  private static b.e.n unexpectedToken(Compiler compiler, a_2 tokenKind, af expected) {
    return compiler.makeErrorFor(new aq().f("expected: ").f(expected.h().b(tokenKind).a(" or ")).f(", found: ").f(compiler.peek()).toString(), compiler.peek());
  }

  /**
   * Reads `var name : Type ;` repeatedly while the next token is `var`, and returns an empty list
   * when there is none.
   */
  private static b.a.b.v parseVarDecls(Compiler compiler) throws b.e.n {
    b.a.b.v list = V.a;

    while (Objects.equals(compiler.peek().kind(), VarKeyword.INSTANCE)) {
      expectToken(compiler, VarKeyword.INSTANCE);
      Identifier name = parseIdentifier(compiler);
      expectToken(compiler, ColonToken.INSTANCE);
      TypedSymbol type = parseType(compiler);
      expectToken(compiler, Semicolon.INSTANCE);
      // Each declaration takes its position from its name identifier.
      list = list.b((VarDecl) new VarDecl(type, name).merge(name));
    }

    // declarations were prepended, restore source order
    return list.y();
  }

  /**
   * Accepts Boolean, Int, Int[], String, or a class name. Boolean and String take their position
   * from their token, while the Int forms use the line of the `Int` keyword.
   */
  private static TypedSymbol parseType(Compiler compiler) throws b.e.n {
    a_2 kind = compiler.peek().kind();
    if (Objects.equals(BooleanKeyword.INSTANCE, kind)) {
      BooleanType result = (BooleanType) new BooleanType().merge(compiler.peek());
      compiler.skipUntilValid();
      return result;
    }
    if (Objects.equals(IntKeyword.INSTANCE, kind)) {
      int startPos = compiler.peek().getLine();
      compiler.skipUntilValid();
      // An opening bracket right after `Int` makes this an array type, and the closing bracket
      // must come next.
      if (Objects.equals(compiler.peek().kind(), LeftBracketToken.INSTANCE)) {
        compiler.skipUntilValid();
        expectToken(compiler, RBracket.INSTANCE);
        return (TypedSymbol) new IntArrayType().advance(startPos);
      }
      return (TypedSymbol) new IntType().advance(startPos);
    }
    if (Objects.equals(StringKeyword.INSTANCE, kind)) {
      StringType result = (StringType) new StringType().merge(compiler.peek());
      compiler.skipUntilValid();
      return result;
    }
    // A class type is returned as the Identifier itself, with no wrapper node.
    if (Objects.equals(IdentifierKind.INSTANCE, kind)) {
      return parseIdentifier(compiler);
    }
    // Reports Boolean as the expected token, with Int, String and identifier as the alternatives.
    throw unexpectedToken(compiler, BooleanKeyword.INSTANCE, b.v.a((Object[]) new a_2[]{IntKeyword.INSTANCE, StringKeyword.INSTANCE, IdentifierKind.INSTANCE}));
  }

  /**
   * Chooses the rule from the first token alone. Println, assert and the two assignment forms end
   * with a semicolon, while block, if and while statements do not.
   */
  private static TypedSymbol parseStatement(Compiler compiler) throws b.e.n {
    a_2 kind = compiler.peek().kind();
    if (Objects.equals(LeftBraceToken.INSTANCE, kind)) {
      int startPos = compiler.peek().getLine();
      compiler.skipUntilValid();
      Block block = (Block) new Block(parseStatements(compiler)).advance(startPos);
      expectToken(compiler, RBrace.INSTANCE);
      return block;
    }
    if (Objects.equals(IfKeyword.INSTANCE, kind)) {
      int startPos = compiler.peek().getLine();
      compiler.skipUntilValid();
      expectToken(compiler, LParen.INSTANCE);
      TypedSymbol condition = parseExpression(compiler);
      expectToken(compiler, RParen.INSTANCE);
      // The inner statement is parsed before this if looks for `else`, so in `if (a) if (b) s1
      // else s2` the else belongs to the inner if.
      TypedSymbol consequent = parseStatement(compiler);
      b.t elseClause;
      if (Objects.equals(compiler.peek().kind(), ElseKeyword.INSTANCE)) {
        compiler.skipUntilValid();
        // The else statement is wrapped in H, and a missing else becomes b.s.a.
        elseClause = new H(parseStatement(compiler));
      } else {
        elseClause = b.s.a;
      }

      return (TypedSymbol) new If(condition, consequent, elseClause).advance(startPos);
    }
    if (Objects.equals(WhileKeyword.INSTANCE, kind)) {
      int startPos = compiler.peek().getLine();
      compiler.skipUntilValid();
      expectToken(compiler, LParen.INSTANCE);
      TypedSymbol condition = parseExpression(compiler);
      expectToken(compiler, RParen.INSTANCE);
      return (TypedSymbol) new While(condition, parseStatement(compiler)).advance(startPos);
    }
    if (Objects.equals(PrintlnKeyword.INSTANCE, kind)) {
      int startPos = compiler.peek().getLine();
      compiler.skipUntilValid();
      expectToken(compiler, LParen.INSTANCE);
      TypedSymbol value = parseExpression(compiler);
      expectToken(compiler, RParen.INSTANCE);
      expectToken(compiler, Semicolon.INSTANCE);
      return (TypedSymbol) new Println(value).advance(startPos);
    }
    if (Objects.equals(AssertKeyword.INSTANCE, kind)) {
      int startPos = compiler.peek().getLine();
      compiler.skipUntilValid();
      expectToken(compiler, LParen.INSTANCE);
      TypedSymbol condition = parseExpression(compiler);
      expectToken(compiler, RParen.INSTANCE);
      expectToken(compiler, Semicolon.INSTANCE);
      return (TypedSymbol) new Assert(condition).advance(startPos);
    }
    // A statement that starts with an identifier must continue with `=` for a plain assignment or
    // `[` for an element assignment; a bare call such as `x.f();` is not a statement here.
    if (Objects.equals(IdentifierKind.INSTANCE, kind)) {
      int startPos = compiler.peek().getLine();
      Identifier identifier = parseIdentifier(compiler);
      if (Objects.equals(compiler.peek().kind(), EqSignToken.INSTANCE)) {
        compiler.skipUntilValid();
        TypedSymbol value = parseExpression(compiler);
        expectToken(compiler, Semicolon.INSTANCE);
        return (TypedSymbol) new Assign(identifier, value).advance(startPos);
      }
      if (Objects.equals(compiler.peek().kind(), LeftBracketToken.INSTANCE)) {
        compiler.skipUntilValid();
        TypedSymbol index = parseExpression(compiler);
        expectToken(compiler, RBracket.INSTANCE);
        expectToken(compiler, EqSignToken.INSTANCE);
        TypedSymbol value = parseExpression(compiler);
        expectToken(compiler, Semicolon.INSTANCE);
        return (TypedSymbol) new ArrayAssign(identifier, index, value).advance(startPos);
      }
      // Reached when an identifier is followed by neither `=` nor `[`.
      throw unexpectedToken(compiler, EqSignToken.INSTANCE, b.v.a((Object[]) new a_2[]{LeftBracketToken.INSTANCE}));
    }
    // The expected token and alternatives listed here are the six kinds that can start a
    // statement.
    throw unexpectedToken(compiler, LeftBraceToken.INSTANCE, b.v.a((Object[]) new a_2[]{IfKeyword.INSTANCE, WhileKeyword.INSTANCE, PrintlnKeyword.INSTANCE, IdentifierKind.INSTANCE, AssertKeyword.INSTANCE}));
  }

  // Parses statements for as long as the next token can start one.
  private static b.a.b.v parseStatements(Compiler compiler) throws b.e.n {
    b.a.b.v statements = V.a;

    while (true) {
      a_2 kind = compiler.peek().kind();
      // These six kinds are exactly the ones parseStatement handles. Keeping the two sets equal
      // lets the loop end cleanly at tokens such as `}` or `return` without raising an error.
      boolean startsStatement = Objects.equals(LeftBraceToken.INSTANCE, kind)
          || Objects.equals(IfKeyword.INSTANCE, kind)
          || Objects.equals(WhileKeyword.INSTANCE, kind)
          || Objects.equals(PrintlnKeyword.INSTANCE, kind)
          || Objects.equals(IdentifierKind.INSTANCE, kind)
          || Objects.equals(AssertKeyword.INSTANCE, kind);
      if (!startsStatement) {
        // With zero statements the result is V.a; for example, an empty block `{}` yields an empty
        // Block.
        return statements;
      }

      b.a.b.v previous = statements;
      TypedSymbol statement = parseStatement(compiler);
      // The list is rebuilt from the new statement and previous on each pass.
      statements = V.a.b(statement).b(previous);
    }
  }

  /**
   * By the code, the levels from lowest to highest are: this method for `||`, parseAnd for
   * `&&`, parseComparison for `<` and `==`, parseAdditive for `+` and `-`, parseMultiplicative for `*` and
   * `/`, then parseUnary for `!`, atoms and postfix.
   */
  private static TypedSymbol parseExpression(Compiler compiler) throws b.e.n {
    TypedSymbol result = parseAnd(compiler);

    // The loop makes `||` left-associative, so `a || b || c` becomes Or(Or(a, b), c).
    while (Objects.equals(compiler.peek().kind(), OrToken.INSTANCE)) {
      int startPos = compiler.peek().getLine();
      compiler.skipUntilValid();
      // Each operator node takes the line of its operator token, not the line of its left operand.
      result = (TypedSymbol) new Or(result, parseAnd(compiler)).advance(startPos);
    }

    return result;
  }

  /**
   * Same loop shape as parseExpression, one level tighter; `a && b || c` becomes Or(And(a, b), c).
   */
  private static TypedSymbol parseAnd(Compiler compiler) throws b.e.n {
    TypedSymbol result = parseComparison(compiler);

    while (Objects.equals(compiler.peek().kind(), AndToken.INSTANCE)) {
      int startPos = compiler.peek().getLine();
      compiler.skipUntilValid();
      result = (TypedSymbol) new And(result, parseComparison(compiler)).advance(startPos);
    }

    return result;
  }

  private static TypedSymbol parseComparison(Compiler compiler) throws b.e.n {
    TypedSymbol result = parseAdditive(compiler);

    // Comparisons chain left to right with equal precedence, so `a < b == c` is accepted by the
    // grammar as Equals(LessThan(a, b), c).
    while (Objects.equals(compiler.peek().kind(), LessThanToken.INSTANCE) || Objects.equals(compiler.peek().kind(), EqualsToken.INSTANCE)) {
      int startPos = compiler.peek().getLine();
      if (Objects.equals(compiler.peek().kind(), EqualsToken.INSTANCE)) {
        compiler.skipUntilValid();
        result = (TypedSymbol) new Equals(result, parseAdditive(compiler)).advance(startPos);
      } else {
        compiler.skipUntilValid();
        result = (TypedSymbol) new LessThan(result, parseAdditive(compiler)).advance(startPos);
      }
    }

    return result;
  }

  private static TypedSymbol parseAdditive(Compiler compiler) throws b.e.n {
    TypedSymbol result = parseMultiplicative(compiler);

    // `+` and `-` share a level and group to the left, so `a - b + c` gives Plus(Minus(a, b), c).
    while (Objects.equals(compiler.peek().kind(), PlusToken.INSTANCE) || Objects.equals(compiler.peek().kind(), MinusToken.INSTANCE)) {
      int startPos = compiler.peek().getLine();
      if (Objects.equals(compiler.peek().kind(), PlusToken.INSTANCE)) {
        compiler.skipUntilValid();
        result = (TypedSymbol) new Plus(result, parseMultiplicative(compiler)).advance(startPos);
      } else {
        compiler.skipUntilValid();
        result = (TypedSymbol) new Minus(result, parseMultiplicative(compiler)).advance(startPos);
      }
    }

    return result;
  }

  private static TypedSymbol parseMultiplicative(Compiler compiler) throws b.e.n {
    TypedSymbol result = parseUnary(compiler);

    // `/` and `*` share the tightest binary level, so `a + b * c` gives Plus(a, Times(b, c)).
    while (Objects.equals(compiler.peek().kind(), DivToken.INSTANCE) || Objects.equals(compiler.peek().kind(), TimesToken.INSTANCE)) {
      int startPos = compiler.peek().getLine();
      if (Objects.equals(compiler.peek().kind(), DivToken.INSTANCE)) {
        compiler.skipUntilValid();
        result = (TypedSymbol) new Div(result, parseUnary(compiler)).advance(startPos);
      } else {
        compiler.skipUntilValid();
        result = (TypedSymbol) new Times(result, parseUnary(compiler)).advance(startPos);
      }
    }

    return result;
  }

  /**
   * Reads any number of `!`, then one primary, then its postfix array reads, `.length` and method
   * calls.
   */
  private static TypedSymbol parseUnary(Compiler compiler) throws b.e.n {
    if (Objects.equals(BangToken.INSTANCE, compiler.peek().getKind())) {
      int startPos = compiler.peek().getLine();
      compiler.skipUntilValid();
      // The recursion lets `!` repeat, and because the operand is parsed in full before Not is
      // built, `!a.f()` becomes Not(MethodCall(a, f)).
      TypedSymbol expr = parseUnary(compiler);
      return (TypedSymbol) new Not(expr).advance(startPos);
    }

    TokenKind current = compiler.peek().getKind();
    TypedSymbol primary;
    if (Objects.equals(TrueKeyword.INSTANCE, current)) {
      True trueLit = (True) new True().merge(compiler.peek());
      compiler.skipUntilValid();
      primary = trueLit;
    } else if (Objects.equals(FalseKeyword.INSTANCE, current)) {
      False falseLit = (False) new False().merge(compiler.peek());
      compiler.skipUntilValid();
      primary = falseLit;
    } else if (Objects.equals(ThisKeyword.INSTANCE, current)) {
      This thisExpr = (This) new This().merge(compiler.peek());
      compiler.skipUntilValid();
      primary = thisExpr;
    } else if (current instanceof NumLitToken) {
      int value = ((NumLitToken) current).getValue();
      NumLit num = (NumLit) new NumLit(value).merge(compiler.peek());
      compiler.skipUntilValid();
      primary = num;
    } else if (current instanceof StrLit) {
      String text = ((StrLit) current).getText();
      StringLit str = (StringLit) new StringLit(text).merge(compiler.peek());
      compiler.skipUntilValid();
      primary = str;
    } else if (Objects.equals(LParen.INSTANCE, current)) {
      compiler.skipUntilValid();
      TypedSymbol inner = parseExpression(compiler);
      expectToken(compiler, RParen.INSTANCE);
      primary = inner;
    } else if (current instanceof IdToken) {
      primary = parseIdentifier(compiler);
    } else {
      // Any other token is an error, reported as expected true with the other primary starts as
      // alternatives.
      if (!Objects.equals(NewKeyword.INSTANCE, current)) {
        throw unexpectedToken(compiler, TrueKeyword.INSTANCE,
            b.v.a((Object[]) new a_2[]{FalseKeyword.INSTANCE, ThisKeyword.INSTANCE, NumLitKind.INSTANCE, StringLitKind.INSTANCE, LParen.INSTANCE,
                IdentifierKind.INSTANCE, NewKeyword.INSTANCE}));
      }

      int startPos = compiler.peek().getLine();
      compiler.skipUntilValid();
      // After `new`, `Int` must be followed by `[size]`; otherwise a class name and an empty `()`
      // are required.
      if (Objects.equals(compiler.peek().kind(), IntKeyword.INSTANCE)) {
        compiler.skipUntilValid();
        expectToken(compiler, LeftBracketToken.INSTANCE);
        TypedSymbol size = parseExpression(compiler);
        expectToken(compiler, RBracket.INSTANCE);
        primary = (TypedSymbol) new NewIntArray(size).advance(startPos);
      } else {
        Identifier tpe = parseIdentifier(compiler);
        expectToken(compiler, LParen.INSTANCE);
        expectToken(compiler, RParen.INSTANCE);
        primary = (TypedSymbol) new New(tpe).advance(startPos);
      }
    }

    // postfix array reads, .length and method calls
    TypedSymbol result = primary;
    // The outer loop alternates runs of indexing and dotted suffixes, so mixed chains such as
    // `a[0].length` or `o.f()[1].g()` are consumed fully.
    while (Objects.equals(compiler.peek().kind(), LeftBracketToken.INSTANCE) || Objects.equals(compiler.peek().kind(), DotToken.INSTANCE)) {
      while (Objects.equals(compiler.peek().kind(), LeftBracketToken.INSTANCE)) {
        compiler.skipUntilValid();
        TypedSymbol index = parseExpression(compiler);
        expectToken(compiler, RBracket.INSTANCE);
        // An array read takes its position from the array expression it indexes.
        result = (TypedSymbol) new ArrayRead(result, index).merge(result);
      }

      while (Objects.equals(compiler.peek().kind(), DotToken.INSTANCE)) {
        compiler.skipUntilValid();
        if (Objects.equals(compiler.peek().kind(), LengthKeyword.INSTANCE)) {
          int startPos = compiler.peek().getLine();
          compiler.skipUntilValid();
          result = (TypedSymbol) new ArrayLength(result).advance(startPos);
          // Goes back to look for another dot, so the grammar accepts `x.length.length`.
          continue;
        }

        Identifier meth = parseIdentifier(compiler);
        expectToken(compiler, LParen.INSTANCE);
        a_2 kind = compiler.peek().kind();
        // These nine kinds are exactly the tokens parseUnary can start with. Any other token after
        // `(` means the call has no arguments, and a `)` is then required.
        boolean startsExpression = Objects.equals(IdentifierKind.INSTANCE, kind)
            || Objects.equals(NumLitKind.INSTANCE, kind)
            || Objects.equals(StringLitKind.INSTANCE, kind)
            || Objects.equals(TrueKeyword.INSTANCE, kind)
            || Objects.equals(FalseKeyword.INSTANCE, kind)
            || Objects.equals(ThisKeyword.INSTANCE, kind)
            || Objects.equals(NewKeyword.INSTANCE, kind)
            || Objects.equals(BangToken.INSTANCE, kind)
            || Objects.equals(LParen.INSTANCE, kind);
        b.a.b.v args;
        if (startsExpression) {
          TypedSymbol first = parseExpression(compiler);
          b.a.b.v argList = V.a.b(first);

          while (Objects.equals(compiler.peek().kind(), CommaToken.INSTANCE)) {
            compiler.skipUntilValid();
            b.a.b.v previous = argList;
            TypedSymbol next = parseExpression(compiler);
            // The argument list is rebuilt from the new argument and previous after each comma.
            argList = V.a.b(next).b(previous);
          }

          args = argList;
        } else {
          args = V.a;
        }

        expectToken(compiler, RParen.INSTANCE);
        // The call takes its position from the method name, not from the receiver.
        result = (TypedSymbol) new MethodCall(result, meth, args).merge(meth);
      }
    }

    return result;
  }

  /**
   * Consumes one identifier token or throws with identifier as the only expected kind.
   */
  private static Identifier parseIdentifier(Compiler compiler) throws b.e.n {
    TokenKind current = compiler.peek().getKind();
    if (current instanceof IdToken) {
      IdToken token = (IdToken) current;
      Identifier identifier = (Identifier) new Identifier(token.getName()).merge(compiler.peek());
      // The symbol id stored on the token is copied onto the new node, together with the name and
      // the token position.
      identifier.setSymbolId(token.getSymbolId());
      compiler.skipUntilValid();
      return identifier;
    } else {
      throw unexpectedToken(compiler, IdentifierKind.INSTANCE, b.v.a((Object[]) new a_2[0]));
    }
  }
}
