/*
 * Turns a syntax tree into source-like text through one recursive method, print(Cursor, boolean,
 * b.e.m). That method tests the node's class in a chain of instanceof branches and concatenates
 * the pieces with aq's f calls. Child lists such as classes, fields, methods, locals, statements,
 * parameters and arguments are mapped through the small printer classes, and each of those calls
 * back into print through the single instance. All calls share one mutable indentation state: a
 * branch raises it with indent() before printing nested lines and lowers it with dedent()
 * afterwards, leaving the level as it found it. The withSymbols flag changes only how identifiers
 * print.
 */
package meltario;

import b.H;
import b.v;
import b.a.ar;
import b.a.aw;
import b.a.b.V;
import b.a.b.w;
import codegen.aq;

import meltario.check.TypedSymbol;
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

public  final class  TreePrinter
{
  /**
   * Used by every wrapper printer. The constructor is private and reassigns this field to itself,
   * so only this initializer creates the object.
   */
  public static    TreePrinter instance = new TreePrinter();

  /**
   * Returns a PlainPrinter, which forwards to print(false, t).
   */
  public static b.l newPlainPrinter() { return new PlainPrinter(); }

  /**
   * Returns a SymbolPrinter, which forwards to print(true, t).
   */
  public static b.l newSymbolPrinter() { return new SymbolPrinter(); }

  /**
   * Each call gets a new indentation state built from 0, so a level left over from an earlier call
   * never carries over.
   */
  public final String print(boolean withSymbols, Cursor t)
  {
    return print(t, withSymbols, new b.e.m(0));
  }

  private               TreePrinter()
  {
    instance = this;
  }

  /**
   * Both helpers change the shared level in place. Every indent() in print is paired with a
   * dedent() in the same branch, so the caller sees its level restored.
   */
  private static void indent(b.e.m indentState) { ++indentState.a; }

  private static void dedent(b.e.m indentState) { --indentState.a; }

  // Two spaces for every indentation level.
  private static String indentation(b.e.m indentState)
  {
    // The level is read when this runs, so callers must call indent() or dedent() before asking
    // for the prefix of the line they emit. IndentStep is applied to each element of the sequence
    // built from 0 and the level, and the results are joined with an empty separator.
    return ((aw) ((ar) v.a(0).a(indentState.a).h().q()).a(new IndentStep(), w.a.c())).a("");
  }

  private static String parenthesize(String text)
  {
    // Used around every binary operator, array read and method call, so nesting is shown without
    // precedence rules: Plus(1, Times(2, 3)) prints as "(1 + (2 * 3))".
    return new aq().f("(").f(text).f(")").toString();
  }

  // With symbols, identifiers are shown as their symbol's name and id.
  public final String               print(Cursor t, boolean withSymbols, b.e.m indentState)
  {
    Cursor root = t;

    if (root instanceof Program) {
      final Program program = (Program) root;
      // The main object comes first, then a blank line, then each class separated by a blank line
      // ("\n\n"); no newline follows the last class.
      return new aq()
               .f(print(program.getMain(), withSymbols, indentState))
               .f("\n")
               .f("\n")
               .f(
                 ((aw) program.getBody().a(
                   new     ClassMemberPrinter(withSymbols, indentState),
                   w.a.c()
                 ))
                 .a("\n\n")
               )
               .toString();
    } else if (root instanceof MainObject) {
      final MainObject mainObject   = (MainObject) root;
      final Identifier id           = mainObject.getIdentifier();

      // The object header is indented at the caller's level, the main method one level deeper and
      // its body two levels deeper.
      String           text         = new aq()
                                        .f(indentation(indentState))
                                        .f("object ")
                                        .f(print(id, withSymbols, indentState))
                                        .f(" {\n")
                                        .toString();

      indent(indentState);

      text = new aq().f(text)
                     .f(indentation(indentState))
                     .f("def main() : Unit = {\n")
                     .toString();

      indent(indentState);

      // The body's first line gets this prefix; its nested lines indent themselves from the shared
      // state, which is now two levels above the object's.
      text = new aq()
               .f(text)
               .f(indentation(indentState))
               .f(print(mainObject.getBody(), withSymbols, indentState))
               .toString();

      // The level drops back to the def line's level before main's closing brace, then to the
      // object's level before the final brace; the two dedents undo the two indents above.
      dedent(indentState);

      text = new aq()
               .f(text)
               .f("\n")
               .f(indentation(indentState))
               .f("}\n")
               .toString();

      dedent(indentState);

      text = new aq()
               .f(text)
               .f(indentation(indentState))
               .f("}")
               .toString();

      return text;
    }
    else if (root instanceof ClassDecl) {
      final ClassDecl  classDecl               = (ClassDecl) root;
      final Identifier id                      = classDecl.getIdentifier();
      final b.t        parent                  = classDecl.getSuper();
      final b.a.b.v    fields                  = classDecl.getFields();
      final b.a.b.v    methods                 = classDecl.getMethods();

      String           text                    = new aq()
                                                    .f(indentation(indentState))
                                                    .f("class ")
                                                    .f(print(id, withSymbols, indentState))
                                                    .f(" ")
                                                    .toString();

      // A superclass is printed only when getSuper() is an H, whose d() value is cast to Cursor.
      if (parent instanceof H)
      {
        final H          just = (H) parent;
        final Cursor     val  = (Cursor) just.d();

        text = new aq()
                 .f(text)
                 .f("extends ")
                 .f(print(val, withSymbols, indentState))
                 .f(" ")
                 .toString();
      }
      else
      {
        // Any value other than b.s.a throws b.q carrying that value, so getSuper() must be one of
        // these two forms.
        if (!b.s.a.equals(parent))
        {
          throw new b.q(parent);
        }
      }

      text = new aq()
               .f(text)
               .f("{\n")
               .toString();

      // Members go one level deeper than the class header.
      indent(indentState);

      // The fields section is emitted only when fields.c() is false. The first field takes its
      // prefix from the f(indentation) call here, and the string given to a(...) puts a newline
      // and the same prefix before each later field, e.g. at level 1: "  var a : Int;\n  var b :
      // Bool;\n".
      if (!fields.c())
      {
        text = new aq()
                 .f(text)
                 .f(indentation(indentState))
                 .f(((aw) fields
                      .a(new FieldPrinter(withSymbols, indentState), w.a.c()))
                      .a(
                        new aq()
                          .f("\n")
                          .f(indentation(indentState))
                          .toString()
                      )
                 )
                 .f("\n")
                 .toString();
      }

      // Methods follow the fields with the same layout. MethodPrinter sees the raised level, so
      // lines inside each method are indented relative to this member level.
      if (!methods.c())
      {
        text = new aq()
                 .f(text)
                 .f(indentation(indentState))
                 .f(((aw) methods
                      .a(new MethodPrinter(withSymbols, indentState), w.a.c()))
                      .a(
                        new aq()
                          .f("\n")
                          .f(indentation(indentState))
                          .toString()
                      )
                 )
                 .f("\n")
                 .toString();
      }

      // Restores the caller's level so the closing brace lines up with the class keyword.
      dedent(indentState);

      text = new aq()
               .f(text)
               .f(indentation(indentState))
               .f("}")
               .toString();

      return text;
    }
    else if (root instanceof VarDecl)
    {
      final VarDecl     varDecl     = (VarDecl) root;
      final Identifier  id          = varDecl.getId();
      final TypedSymbol type        = varDecl.getType();

      // Always a single line with no prefix of its own; the enclosing class or method adds it.
      return new aq()
               .f("var ")
               .f(print(id, withSymbols, indentState))
               .f(" : ")
               .f(print(type, withSymbols, indentState))
               .f(";")
               .toString();
    }
    else if (root instanceof MethodDecl) {
      final MethodDecl  methodDecl = (MethodDecl) root;
      final Identifier  id         = methodDecl.getId();
      final TypedSymbol returnType = methodDecl.getRetType();
      final ar formals    = methodDecl.getFormals();

      // Parameters are printed through ParamPrinter and joined with ", ", giving e.g. "def f(a :
      // Int, b : Bool) : Int = {\n". The def line has no prefix of its own; the ClassDecl case
      // supplies it.
      String           text       = new aq()
                                      .f("def ")
                                      .f(print(id, withSymbols, indentState))
                                      .f("(")
                                      .f(
                                        ((aw) formals
                                          .a(
                                            new    ParamPrinter(withSymbols, indentState),
                                            w.a.c()
                                          ))
                                          .a(", ")
                                      )
                                      .f(") : ")
                                      .f(print(returnType, withSymbols, indentState))
                                      .f(" = {\n")
                                      .toString();

      indent(indentState);

      // Locals and then statements are written one per line at the raised level. Unlike the
      // ClassDecl sections these are not guarded, so each section always adds its leading prefix
      // and a trailing newline.
      text = new aq()
               .f(text)
               .f(indentation(indentState))
               .f(((aw) methodDecl
                    .getLocals()
                    .a(
                      new VarStatementPrinter(withSymbols, indentState),
                      w.a.c()
                    ))
                    .a(
                      new aq()
                        .f("\n")
                        .f(indentation(indentState))
                        .toString()
                    )
               )
               .f("\n")
               .toString();

      text = new aq()
               .f(text)
               .f(indentation(indentState))
               .f(((aw) methodDecl
                    .getStats()
                    .a(
                      new    StatementPrinter(withSymbols, indentState),
                      w.a.c()
                    ))
                    .a(
                      new aq()
                        .f("\n")
                        .f(indentation(indentState))
                        .toString()
                    )
               )
               .f("\n")
               .toString();

      // The return expression goes on its own line at the body's level, before the dedent for the
      // closing brace.
      text = new aq()
               .f(text)
               .f(indentation(indentState))
               .f("return ")
               .f(print(methodDecl.getRetExpr(), withSymbols, indentState))
               .f(";\n")
               .toString();

      dedent(indentState);

      text = new aq()
               .f(text)
               .f(indentation(indentState))
               .f("}")
               .toString();

      return text;
    }
    else if (root instanceof IntArrayType) {
      // Type nodes print as fixed names and ignore both withSymbols and the indentation.
      return "Int[]";
    }
    else if (root instanceof IntType) {
      return "Int";
    }
    else if (root instanceof BooleanType) {
      return "Bool";
    }
    else if (root instanceof StringType) {
      return "String";
    }
    else if (root instanceof Block) {
      final Block      block                  = (Block) root;
      final ar statements = block.getStatements();
      // The outer prefix is captured before indent(), so the closing brace lines up with the line
      // the block started on while the statements use the inner level. The opening brace gets no
      // prefix; it continues the line of the construct that holds the block, e.g. "while (c) {".
      final String     indentation            = indentation(indentState);

      indent(indentState);

      String text = new aq()
                      .f("{\n")
                      .f(indentation(indentState))
                      .f(
                        ((aw) statements
                          .a(new    BlockStatementPrinter(withSymbols, indentState), w.a.c()))
                          .a(
                            new aq()
                              .f("\n")
                              .f(indentation(indentState))
                              .toString()
                          )
                      )
                      .f("\n")
                      .f(indentation)
                      .f("}")
                      .toString();

      // Restores the level for the caller; the captured prefix has already placed the closing
      // brace.
      dedent(indentState);

      return text;
    }
    else if (root instanceof While) {
      final While loop = (While) root;
      final TypedSymbol cond =
        loop.getCond();

      final TypedSymbol body =
        loop.getBody();

      // No braces are added here; a Block body supplies its own, on the same line as the
      // condition.
      return new aq()
               .f("while (")
               .f(print(cond, withSymbols, indentState))
               .f(") ")
               .f(print(body, withSymbols, indentState))
               .toString();
    }
    else if (root instanceof If) {
      final If    ifExpr    = (If) root;
      final TypedSymbol   cond      = ifExpr.getCondition();
      final TypedSymbol   then      = ifExpr.getConsequence();
      final b.t elze = ifExpr.getElseBranch();

      if (elze instanceof H)
      {
        final H                  just      =
          (H) elze;

        final Cursor             elseVal   =
          (Cursor) just.d();

        // With an else branch, the H's d() value is cast to Cursor and printed after " else ".
        return new aq()
                 .f("if (")
                 .f(print(cond, withSymbols, indentState))
                 .f(") ")
                 .f(print(then, withSymbols, indentState))
                 .f(" else ")
                 .f(print(elseVal, withSymbols, indentState))
                 .toString();
      }
      else
      {
        final b.s none = b.s.a;

        // A missing else (b.s.a) is printed as an empty Block, so every printed if has an else
        // clause.
        if (none.equals(elze))
        {
          final V      empty      =
            V.a;

          final Block  elseVal =
            new Block(empty);

          return new aq()
                   .f("if (")
                   .f(print(cond, withSymbols, indentState))
                   .f(") ")
                   .f(print(then, withSymbols, indentState))
                   .f(" else ")
                   .f(print(elseVal, withSymbols, indentState))
                   .toString();
        }
        else
        {
          // Any other getElseBranch() value is rejected, and the whole If node is carried in the
          // exception.
          throw new b.q(root);
        }
      }
    }
    else if (root instanceof Println) {
      final Println  printLn = (Println) root;
      final TypedSymbol expr   = printLn.getChild();

      // Simple statement forms end in ";" themselves; the lists they appear in add only newlines
      // and indentation.
      return new aq()
               .f("println(")
               .f(print(expr, withSymbols, indentState))
               .f(");")
               .toString();
    }
    else if (root instanceof Assign) {
      final Assign   assign = (Assign) root;
      final Identifier id     = assign.getTarget();
      final TypedSymbol   value  = assign.getValue();

      return new aq()
               .f(print(id, withSymbols, indentState))
               .f(" = ")
               .f(print(value, withSymbols, indentState))
               .f(";")
               .toString();
    }
    else if (root instanceof ArrayAssign) {
      final ArrayAssign arrayAssign = (ArrayAssign) root;
      final Identifier  id          = arrayAssign.getId();
      final TypedSymbol    index       = arrayAssign.getIndex();
      final TypedSymbol    value       = arrayAssign.getValue();

      // Prints e.g. "a[i] = 0;". The index and value are full expressions, so they may carry
      // parentheses, as in "a[(i + 1)] = 0;".
      return new aq()
               .f(print(id, withSymbols, indentState))
               .f("[")
               .f(print(index, withSymbols, indentState))
               .f("] = ")
               .f(print(value, withSymbols, indentState))
               .f(";")
               .toString();
    }
    else if (root instanceof Assert) {
      final Assert  assert_ = (Assert) root;
      final TypedSymbol cond    = assert_.getCond();

      return new aq()
               .f("assert(")
               .f(print(cond, withSymbols, indentState))
               .f(");")
               .toString();
    }
    else if (root instanceof And) {
      final And    and   = (And) root;
      final TypedSymbol lhs   = and.getLeft();
      final TypedSymbol rhs   = and.getRight();
      final String     text  = new aq()
                                 .f(print(lhs, withSymbols, indentState))
                                 .f(" && ")
                                 .f(print(rhs, withSymbols, indentState))
                                 .toString();

      return parenthesize(text);
    }
    else if (root instanceof Or) {
      final Or     or    = (Or) root;
      final TypedSymbol  lhs   = or.getLeft();
      final TypedSymbol  rhs   = or.getRight();
      final String text  = new aq()
                             .f(print(lhs, withSymbols, indentState))
                             .f(" || ")
                             .f(print(rhs, withSymbols, indentState))
                             .toString();

      return parenthesize(text);
    }
    else if (root instanceof Plus) {
      final Plus   plus  = (Plus) root;
      final TypedSymbol  lhs   = plus.getLeft();
      final TypedSymbol  rhs   = plus.getRight();
      final String text  = new aq()
                             .f(print(lhs, withSymbols, indentState))
                             .f(" + ")
                             .f(print(rhs, withSymbols, indentState))
                             .toString();

      return parenthesize(text);
    }
    else if (root instanceof Minus) {
      final Minus  minus = (Minus) root;
      final TypedSymbol  lhs   = minus.getLeft();
      final TypedSymbol  rhs   = minus.getRight();
      final String text  = new aq()
                             .f(print(lhs, withSymbols, indentState))
                             .f(" - ")
                             .f(print(rhs, withSymbols, indentState))
                             .toString();

      return parenthesize(text);
    }
    else if (root instanceof Times) {
      final Times  times = (Times) root;
      final TypedSymbol  lhs   = times.getLeft();
      final TypedSymbol  rhs   = times.getRight();
      final String text  = new aq()
                             .f(print(lhs, withSymbols, indentState))
                             .f(" * ")
                             .f(print(rhs, withSymbols, indentState))
                             .toString();

      return parenthesize(text);
    }
    else if (root instanceof Div) {
      final Div    div   = (Div) root;
      final TypedSymbol  lhs   = div.getLeft();
      final TypedSymbol  rhs   = div.getRight();
      final String text  = new aq()
                             .f(print(lhs, withSymbols, indentState))
                             .f(" / ")
                             .f(print(rhs, withSymbols, indentState))
                             .toString();

      return parenthesize(text);
    }
    else if (root instanceof LessThan) {
      final LessThan lessThan = (LessThan) root;
      final TypedSymbol  lhs      = lessThan.getLeft();
      final TypedSymbol  rhs      = lessThan.getRight();
      final String   text     = new aq()
                                  .f(print(lhs, withSymbols, indentState))
                                  .f(" < ")
                                  .f(print(rhs, withSymbols, indentState))
                                  .toString();

      return parenthesize(text);
    }
    else if (root instanceof Equals) {
      final Equals equals = (Equals) root;
      final TypedSymbol  lhs    = equals.getLeft();
      final TypedSymbol  rhs    = equals.getRight();
      final String   text   = new aq()
                                .f(print(lhs, withSymbols, indentState))
                                .f(" == ")
                                .f(print(rhs, withSymbols, indentState))
                                .toString();

      return parenthesize(text);
    }
    else if (root instanceof ArrayRead) {
      final ArrayRead read  = (ArrayRead) root;
      final TypedSymbol  array = read.getArray();
      final TypedSymbol  index = read.getIndex();
      final String text  = new aq()
                             .f(print(array, withSymbols, indentState))
                             .f("[")
                             .f(print(index, withSymbols, indentState))
                             .f("]")
                             .toString();

      // Array reads are parenthesized too, so "a[i]" becomes "(a[i])".
      return parenthesize(text);
    }
    else if (root instanceof ArrayLength) {
      final ArrayLength length = (ArrayLength) root;
      final TypedSymbol      array  = length.getArray();

      // Only the array is parenthesized, giving e.g. "(a).length"; the whole expression is not.
      return new aq()
               .f(parenthesize(print(array, withSymbols, indentState)))
               .f(".length")
               .toString();
    }
    else if (root instanceof MethodCall) {
      final MethodCall     methodCall = (MethodCall) root;
      final TypedSymbol         object     = methodCall.getObject();
      final Identifier     method     = methodCall.getMethod();
      final ar             args       = methodCall.getArguments();
      // Arguments are printed through ArgPrinter and joined with ", ", and the whole call is
      // parenthesized: "(obj.m(1, 2))". A receiver that is itself a call nests as "((o.f()).g())".
      final String     text       = new aq()
                                      .f(print(object, withSymbols, indentState))
                                      .f(".")
                                      .f(print(method, withSymbols, indentState))
                                      .f("(")
                                      .f(
                                        ((aw) args
                                          .a(
                                            new    ArgPrinter(withSymbols, indentState),
                                            w.a.c()
                                          ))
                                          .a(", ")
                                      )
                                      .f(")")
                                      .toString();

      return parenthesize(text);
    }
    else if (root instanceof NumLit) {
      final NumLit numLit = (NumLit) root;
      final int    value  = numLit.getValue();

      // Decimal text of the int: 42 prints as "42" and -3 as "-3".
      return Integer.valueOf(value).toString();
    }
    else if (root instanceof StringLit) {
      final StringLit lit = (StringLit) root;
      final String    str = lit.getText();

      // The text is placed between double quotes unchanged.
      return new aq()
               .f("\"")
               .f(str)
               .f("\"")
               .toString();
    }
    else if (root instanceof True) {
      return "true";
    }
    else if (root instanceof False) {
      return "false";
    }
    else if (root instanceof Identifier) {
      final    Identifier id     = (Identifier) root;
      final String  name          = id.getName();

      // With symbols, the name and id come from getSymbol() rather than from the node's own name;
      // a symbol named x with id 3 prints "x#3".
      if (withSymbols)
      {
        String result;

        try
        {
          String symbolName = id.getSymbol().getName();
          int    symbolId   = id.getSymbol().getId();

          result = new aq()
                     .f(symbolName)
                     .f("#")
                     .f(Integer.valueOf(symbolId))
                     .toString();
        }
        catch (RuntimeException re)
        {
          // Any RuntimeException from the symbol lookups falls back to the node's own name plus
          // "#??", so such a failure does not abort printing.
          result = new aq()
                     .f(name)
                     .f("#??")
                     .toString();
        }

        return result;
      }
      else
      {
        final b.s no     = b.s.a;
        // Without symbols, getSymbolId() decides the form: equal to b.s.a gives the bare name, an
        // H gives name#d(), and any other value throws b.q.
        final b.t from   = id.getSymbolId();

        if (no.equals(from))
        {
          return name;
        }
        else if (from instanceof H)
        {
          H              just    = (H) from;
          Object         pos     = just.d();

          return new aq()
                     .f(name)
                     .f("#")
                     .f(pos)
                     .toString();
        }
        else
        {
          throw new b.q(from);
        }
      }
    }
    else if (root instanceof This) {
      return "this";
    }
    else if (root instanceof NewIntArray) {
      final NewIntArray array = (NewIntArray) root;
      final TypedSymbol      size  = array.getSize();

      // The size is printed as a full expression, e.g. "new Int[10]" or "new Int[(n + 1)]".
      return new aq()
               .f("new Int[")
               .f(print(size, withSymbols, indentState))
               .f("]")
               .toString();
    }
    else if (root instanceof New) {
      final New    new_ = (New) root;
      final TypedSymbol expr = new_.getExpr();

      // The expression is followed by a literal "()", e.g. "new Foo()"; no constructor arguments
      // are printed here.
      return new aq()
               .f("new ")
               .f(print(expr, withSymbols, indentState))
               .f("()")
               .toString();
    }
    else if (root instanceof Not) {
      final Not    not  = (Not) root;
      final TypedSymbol expr = not.getExpr();
      // The operand is always parenthesized, e.g. "!(x)", or "!((a < b))" when the operand is
      // already a parenthesized comparison.
      return new aq()
                            .f("!")
                            .f(parenthesize(print(expr, withSymbols, indentState)))
                            .toString();
    }
    else {
      // Any node class without a branch above throws b.q carrying the node, so a new node type
      // needs its own branch here.
      throw new b.q(root);
    }
  }
}
