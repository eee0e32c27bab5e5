/*
 * Translates a checked program tree into textual LLVM IR and writes it to a file stream.
 * generateProgram copies the preamble.ll resource first. It then writes class type declarations,
 * method declarations, vtables, initializers, string constants, every class method and finally
 * @main, in that order. Each section reads the current ValueLowering from a shared box and may
 * wrap it in a new layer, so later sections can resolve the class, function and string names that
 * earlier sections produced. emitStatement, emitExpression and emitTestExpr recurse over the tree,
 * writing instructions straight to the Writer and taking fresh temporaries and labels from
 * compiler.names().
 */
package codegen;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import meltario.Compiler;
import meltario.check.BooleanType;
import meltario.check.ClassSymbol;
import meltario.check.IntArrayType;
import meltario.check.IntType;
import meltario.check.MethodSymbol;
import meltario.check.ObjectType;
import meltario.check.StringType;
import meltario.check.Symbol;
import meltario.check.Linkable;
import meltario.check.Type;
import meltario.check.TypedSymbol;
import meltario.check.VariableSymbol;
import meltario.ast.And;
import meltario.ast.ArrayAssign;
import meltario.ast.ArrayLength;
import meltario.ast.ArrayRead;
import meltario.ast.Assert;
import meltario.ast.Assign;
import meltario.ast.Block;
import meltario.ast.Div;
import meltario.ast.Equals;
import meltario.ast.False;
import meltario.ast.Identifier;
import meltario.ast.If;
import meltario.ast.LessThan;
import meltario.ast.MethodCall;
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
import meltario.ast.This;
import meltario.ast.Times;
import meltario.ast.True;
import meltario.ast.While;
import meltario.codegen.ArgumentEmitter;
import meltario.codegen.ArgumentFormatter;
import meltario.codegen.ClassMethods;
import meltario.codegen.ClassNameLowering;
import meltario.codegen.ClassStringCollector;
import meltario.codegen.ClassSymbols;
import meltario.codegen.ClassType;
import meltario.codegen.ClassTypeNamer;
import meltario.codegen.ExpressionStringCollector;
import meltario.codegen.FunctionDeclHandler;
import meltario.codegen.FunctionNameLowering;
import meltario.codegen.MethodEmitter;
import meltario.codegen.PairEntryFilter;
import meltario.codegen.ParamTypeName;
import meltario.codegen.PrototypeWriter;
import meltario.codegen.StatementEmitter;
import meltario.codegen.StatementStringCollector;
import meltario.codegen.StringConstantWriter;
import meltario.codegen.StringLowering;
import meltario.codegen.SuperclassFirstVisitor;
import meltario.codegen.TempValue;
import meltario.codegen.TypeDeclWriter;
import meltario.codegen.ValueLowering;
import meltario.codegen.VirtualTableVisitor;

/**
 * The instance side only wraps a buffer of type ab and forwards to helpers in b.c.v. All IR
 * generation is done by the static methods below, which share no state except the Compiler and
 * Writer they are passed.
 */
public abstract class LlvmCodeGenerator implements x {
  /**
   * The single buffer for this instance. a() returns it; append and a(b.a.aw) write into it.
   */
  private ab buffer = new ab();

  public final void d_(int size) {}

  /**
   * This overload, the one that follows and f each pass this generator plus their arguments to
   * b.c.v.a and add no logic of their own.
   */
  public final void a(b.a.ar coll, int delta) {
    b.c.v.a(this, coll, delta);
  }

  public final void a(int size, b.a.ar coll) {
    b.c.v.a(this, size, coll);
  }

  public final x f(b.l function) {
    return b.c.v.a(this, function);
  }

  public final int q_() {
    return 0;
  }

  public final ab a() {
    return buffer;
  }

  /**
   * Wraps the single element in a one-element array before passing it on to the buffer. Returning
   * this lets i and j hand back the generator itself, which is valid for both return types because
   * the class implements x.
   */
  private LlvmCodeGenerator append(Object elem) {
    buffer.b(b.a.b.w.b(b.v.a((Object) new Object[] { elem })));
    return this;
  }

  public final b.a.a.m a(b.a.aw elems) {
    buffer.b(elems);
    return this;
  }

  /**
   * i and j are two typed entry points onto the same append path.
   */
  public final b.a.a.m i(Object elem) {
    return append(elem);
  }

  public final x j(Object elem) {
    return append(elem);
  }

  /**
   * Writes a basic-block label line: the compiler's label indent, the label, a colon and a
   * newline. For example, "entry" becomes "entry:". Callers write one before every block they
   * branch to.
   */
  public static void writeLabel(Compiler compiler, Writer writer, String label) throws IOException {
    writer.write(new aq().f(compiler.labelIndent()).f(label).f(":").f(compiler.newline()).toString());
  }

  public static String vtableName(ClassSymbol symbol) {
    return new aq().f("@").f(symbol.getName()).f(".vtable").toString();
  }

  public static String constructorName(ClassSymbol symbol) {
    return new aq().f("@").f(symbol.getName()).f(".new").toString();
  }

  // The value a field or local holds before its first assignment: zero, false, the empty string,
  // or a null pointer for arrays and objects.
  public static String defaultValue(Compiler compiler, String typeName) {
    if (typeName.equals(compiler.intType())) {
      return "0";
    }
    if (typeName.equals(compiler.boolType())) {
      return "false";
    }
    if (typeName.equals(compiler.stringType())) {
      // A string defaults to a pointer to the first byte of the compiler's empty-string global.
      // The global is addressed as a one-byte array, so the two zero indices give an i8*.
      return new aq().f("getelementptr ([1 x i8], [1 x i8]* ").f(compiler.getEmptyStringName()).f(", i32 0, i32 0)").toString();
    }
    return "null";
  }

  /**
   * Writes a whole module to stream and closes it when done. The section order matters: types must
   * be declared before anything names them, and the vtable and initializer sections need the
   * function names that the method-declaration section records. String constants must exist before
   * the method bodies and main refer to them.
   */
  public static void generateProgram(Compiler compiler, FileOutputStream stream, Program program) throws IOException {
    // The runtime preamble is copied verbatim before the generated code.
    InputStream preambleStream = compiler.getClass().getClassLoader().getResourceAsStream("preamble.ll");
    // Copies the resource in chunks of up to 4096 bytes until read reports end of stream with -1.
    byte[] buffer = new byte[4096];
    int read;
    while ((read = preambleStream.read(buffer)) > 0) {
      stream.write(buffer, 0, read);
    }
    // The raw bytes go to the stream before any Writer exists. Flushing keeps the preamble ahead
    // of all generated text.
    stream.flush();
    preambleStream.close();
    // OutputStreamWriter without a charset argument uses the platform default encoding for
    // everything written after the preamble.
    OutputStreamWriter writer = new OutputStreamWriter(stream);
    // box.a always holds the lowering that the next section should use. Each section below starts
    // by reading it back, and later layers wrap earlier ones, so name lookups fall through to
    // previous layers.
    b.e.o box = new b.e.o(new ValueLowering(compiler, b.s.a));

    ValueLowering lowering = (ValueLowering) box.a;
    ValueLowering next;
    // When program.getBody().c() holds, the class sections are skipped and the base lowering is
    // carried forward unchanged.
    if (program.getBody().c()) {
      next = lowering;
    } else {
      b.e.o names = new b.e.o(b.a.b.M.a());
      // Class slots are gathered into names first, because ClassNameLowering is built from
      // them.
      visitClasses(compiler, program, new ClassTypeNamer(compiler, names));
      ClassNameLowering declared = new ClassNameLowering(compiler, lowering, names);
      writer.write(new aq().f("; Class declarations").f(compiler.newline()).toString());
      // Visits every class superclass-first and writes its type declaration using the names
      // gathered just above.
      visitClasses(compiler, program, new TypeDeclWriter(compiler, writer, declared));
      writer.write(compiler.newline());
      next = declared;
    }
    box.a = next;

    lowering = (ValueLowering) box.a;
    if (program.getBody().c()) {
      next = lowering;
    } else {
      b.e.o methods = new b.e.o(b.a.b.M.a());
      writer.write(new aq().f("; Method declarations").f(compiler.newline()).toString());
      // FunctionDeclHandler writes one declaration per method and records each one into methods,
      // which the next line turns into a lowering layer.
      program.getBody().b(new FunctionDeclHandler(compiler, writer, lowering, methods));
      writer.write(compiler.newline());
      // FunctionNameLowering is built from the recorded method declarations on top of the previous
      // lowering. The vtable and initializer sections below read it.
      next = new FunctionNameLowering(compiler, lowering, methods);
    }
    box.a = next;

    lowering = (ValueLowering) box.a;
    if (!program.getBody().c()) {
      writer.write(new aq().f("; Virtual tables").f(compiler.newline()).toString());
      // Uses the function-name layer so each vtable can refer to the lowered method names.
      visitClasses(compiler, program, new VirtualTableVisitor(compiler, writer, lowering));
      writer.write(compiler.newline());
    }

    lowering = (ValueLowering) box.a;
    if (!program.getBody().c()) {
      writer.write(new aq().f("; Initializers").f(compiler.newline()).toString());
      // Visits classes in the same superclass-first order as the vtable section.
      visitClasses(compiler, program, new PrototypeWriter(compiler, writer, lowering));
      writer.write(compiler.newline());
    }

    lowering = (ValueLowering) box.a;
    // Strings from main's body are collected first, then ClassStringCollector adds those of every
    // class into the same accumulator held in strings.
    b.e.o strings = new b.e.o(b.a.b.M.a());
    strings.a = collectStatementStrings(compiler, (b.a.b.L) strings.a,
        b.v.a((Object[]) new TypedSymbol[] { program.getMain().getBody() }));
    program.getBody().b(new ClassStringCollector(compiler, strings));
    b.e.o stringMap = new b.e.o(b.a.b.M.a());
    // The string section is written only when the collected set is not empty. PairEntryFilter
    // selects the entries, and StringConstantWriter writes each constant and records it in
    // stringMap.
    if (!((b.a.b.L) strings.a).c()) {
      writer.write(new aq().f("; String constants").f(compiler.newline()).toString());
      ((b.a.w) ((b.a.b.L) strings.a).i(new PairEntryFilter())).b(new StringConstantWriter(compiler, writer, stringMap));
      writer.write(compiler.newline());
    }
    // This is the outermost layer. The StringLit case of emitExpression resolves literal text
    // through it via lowerString, so method bodies and main must be emitted after this point.
    box.a = new StringLowering(compiler, lowering, stringMap);

    writer.write(new aq().f("; All class methods").f(compiler.newline()).toString());
    ((b.a.R) program.getBody().a(new ClassMethods(), b.a.b.w.a.c())).b(new MethodEmitter(compiler, writer, box));
    writer.write(new aq().f("; Main method").f(compiler.newline()).toString());
    // main always returns 0 after its body runs.
    writer.write(new aq().f("define i32 @main() {").f(compiler.newline()).toString());
    writeLabel(compiler, writer, "entry");
    emitStatement(compiler, writer, program.getMain().getBody(), (ValueLowering) box.a);
    writer.write(new aq().f(compiler.indent()).f("ret i32 0").f(compiler.newline()).toString());
    writer.write(new aq().f("}").f(compiler.newline()).toString());
    // Closing the writer flushes any buffered IR text. The stream is then closed explicitly as
    // well.
    writer.close();
    stream.close();
  }

  /**
   * Each call builds a fresh visited set, so every section visits each class on its own pass, in
   * the order SuperclassFirstVisitor gives.
   */
  private static void visitClasses(Compiler compiler, Program program, b.l visitor) {
    b.e.o visited = new b.e.o(b.a.b.ad.c());
    ((b.a.R) program.getBody().a(new ClassSymbols(), b.a.b.w.a.c())).b(new SuperclassFirstVisitor(compiler, visitor, visited));
  }

  /**
   * Maps a checked type to its IR type text: int to i32, boolean to i1, string to i8* and int
   * array to %intarray. An object type becomes its class's lowered name plus "*"; if a class
   * lowers to N, the result is "N*".
   */
  public static String llvmType(Type type, ValueLowering lowering) {
    try {
      IntType intType = IntType.instance;
      // This null-aware equality test is true when both sides are null or equals holds. The same
      // pattern recurs throughout the file.
      if (intType == null ? type == null : intType.equals(type)) {
        return "i32";
      }
      BooleanType booleanType = BooleanType.instance;
      if (booleanType == null ? type == null : booleanType.equals(type)) {
        return "i1";
      }
      StringType stringType = StringType.instance;
      if (stringType == null ? type == null : stringType.equals(type)) {
        return "i8*";
      }
      IntArrayType intArrayType = IntArrayType.instance;
      if (intArrayType == null ? type == null : intArrayType.equals(type)) {
        return "%intarray";
      }
      if (type instanceof ObjectType) {
        // Needs the class-name layer in lowering; before that layer exists, lookupClass has
        // nothing to return for the class.
        return new aq().f((String) lowering.lookupClass(((ObjectType) type).getClassSymbol()).b()).f("*").toString();
      }
      // Any type not matched above ends in the exception built here.
      throw b.f.p.a(new aq().f("Unsupported type ").f(type).toString());
    } catch (Throwable thrown) {
      // Rethrows the caught throwable unchanged, checked or not, without declaring it.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Writes the instructions that compute expr and returns the text of the value holding the
   * result: a literal, a parameter name or a fresh temporary. Passing a b.H holding a Type as
   * expected asks for a bitcast to that type when it differs from the expression's own type.
   * Callers pass b.s.a when no cast is wanted.
   */
  public static String emitExpression(Compiler compiler, Writer writer, TypedSymbol expr, b.t expected,
      ValueLowering lowering) {
    try {
      b.J result;
      // Each branch inside this labeled block sets result. The Equals cases leave it with break
      // lowered once they have emitted their comparison.
      lowered: {
        // Boolean and number literals emit no instructions. Their constant text is the value
        // itself; for example, NumLit 42 yields "42".
        if (expr instanceof True) {
          result = new b.J(compiler.boolType(), "true");
        } else if (expr instanceof False) {
          result = new b.J(compiler.boolType(), "false");
        } else if (expr instanceof NumLit) {
          result = new b.J(compiler.intType(), Integer.valueOf(((NumLit) expr).getValue()).toString());
        } else if (expr instanceof StringLit) {
          String text = ((StringLit) expr).getText();
          TempValue value = newTempValue(compiler, StringType.instance);
          b.J constant;
          // The literal must already be in the string map built by generateProgram. A null lookup
          // result is thrown as b.q.
          if ((constant = (b.J) lowering.lowerString(text).b()) == null) {
            throw new b.q(constant);
          }
          b.J entry = new b.J(constant.a(), constant.b());
          String name = (String) entry.a();
          // A literal is addressed as an array of length bytes. The two zero indices step through
          // the global's pointer and into the array, giving an i8* to its first byte; for example,
          // length 6 gives "getelementptr [6 x i8], [6 x i8]* name, i32 0, i32 0".
          int length = entry.d();
          writer.write(new aq().f(compiler.indent()).f(value).f(" = getelementptr [").f(Integer.valueOf(length))
              .f(" x i8], [").f(Integer.valueOf(length)).f(" x i8]* ").f(name).f(", i32 0, i32 0").f(compiler.newline()).toString());
          result = new b.J(compiler.stringType(), value.getName());
        } else {
          // Equality is chosen by the pair of operand types. Both sides must have the same kind,
          // so int with boolean, or string with object, falls through to the
          // unsupported-comparison error.
          if (expr instanceof Equals) {
            Equals equals = (Equals) expr;
            TypedSymbol left = equals.getLeft();
            TypedSymbol right = equals.getRight();
            b.J types = new b.J(left.getReturnTypeRef(), right.getReturnTypeRef());
            Type leftType = (Type) types.a();
            Type rightType = (Type) types.b();
            IntType intType = IntType.instance;
            BooleanType booleanType = BooleanType.instance;
            StringType stringType = StringType.instance;
            IntArrayType intArrayType = IntArrayType.instance;
            if (intType == null ? leftType == null : intType.equals(leftType)) {
              if (intType == null ? rightType == null : intType.equals(rightType)) {
                // Ints and booleans compare with a plain icmp eq on their own IR type.
                result = emitBinaryOp(compiler, writer, left, right, "icmp eq", compiler.intType(), lowering);
                break lowered;
              }
            } else if (booleanType == null ? leftType == null : booleanType.equals(leftType)) {
              if (booleanType == null ? rightType == null : booleanType.equals(rightType)) {
                result = emitBinaryOp(compiler, writer, left, right, "icmp eq", compiler.boolType(), lowering);
                break lowered;
              }
            } else if (stringType == null ? leftType == null : stringType.equals(leftType)) {
              if (stringType == null ? rightType == null : stringType.equals(rightType)) {
                // Strings compare by content through the runtime's @stringCompare, which yields an
                // i1.
                String lhs = emitExpression(compiler, writer, left, b.s.a, lowering);
                String rhs = emitExpression(compiler, writer, right, b.s.a, lowering);
                String compared = newTempName(compiler);
                writer.write(new aq().f(compiler.indent()).f(compared).f(" = call i1 @stringCompare(i8* ").f(lhs)
                    .f(", i8* ").f(rhs).f(")").f(compiler.newline()).toString());
                result = new b.J(compiler.boolType(), compared);
                break lowered;
              }
            } else if (intArrayType == null ? leftType == null : intArrayType.equals(leftType)) {
              if (intArrayType == null ? rightType == null : intArrayType.equals(rightType)) {
                // Int arrays compare through @intArrayCompare, with both operands typed by
                // compiler.intArrayType().
                String lhs = emitExpression(compiler, writer, left, b.s.a, lowering);
                String rhs = emitExpression(compiler, writer, right, b.s.a, lowering);
                String compared = newTempName(compiler);
                writer.write(new aq().f(compiler.indent()).f(compared).f(" = call i1 @intArrayCompare(")
                    .f(compiler.intArrayType()).f(" ").f(lhs).f(", ").f(compiler.intArrayType()).f(" ").f(rhs)
                    .f(")").f(compiler.newline()).toString());
                result = new b.J(compiler.boolType(), compared);
                break lowered;
              }
            } else if (leftType instanceof ObjectType) {
              ObjectType leftObject = (ObjectType) leftType;
              if (rightType instanceof ObjectType) {
                // Objects are compared by address.
                String lhs = emitExpression(compiler, writer, left, b.s.a, lowering);
                String rhs = emitExpression(compiler, writer, right, b.s.a, lowering);
                // The five temporaries hold the two i8* casts, the two integer conversions and the
                // comparison result.
                String leftPtr = newTempName(compiler);
                String rightPtr = newTempName(compiler);
                String leftInt = newTempName(compiler);
                String rightInt = newTempName(compiler);
                String compared = newTempName(compiler);
                writer.write(new aq().f(compiler.indent()).f(leftPtr).f(" = bitcast ").f(llvmType(leftObject, lowering))
                    .f(" ").f(lhs).f(" to i8*").f(compiler.newline()).toString());
                writer.write(new aq().f(compiler.indent()).f(rightPtr).f(" = bitcast ")
                    .f(llvmType((ObjectType) rightType, lowering)).f(" ").f(rhs).f(" to i8*").f(compiler.newline())
                    .toString());
                // Shifting by 3 multiplies by 8. For example, a pointerSize of 8 gives i64 and a
                // pointerSize of 4 gives i32, so both addresses become integers of that width
                // before icmp.
                writer.write(new aq().f(compiler.indent()).f(leftInt).f(" = ptrtoint i8* ").f(leftPtr).f(" to i")
                    .f(Integer.valueOf(compiler.pointerSize() << 3)).f(compiler.newline()).toString());
                writer.write(new aq().f(compiler.indent()).f(rightInt).f(" = ptrtoint i8* ").f(rightPtr).f(" to i")
                    .f(Integer.valueOf(compiler.pointerSize() << 3)).f(compiler.newline()).toString());
                writer.write(new aq().f(compiler.indent()).f(compared).f(" = icmp eq i")
                    .f(Integer.valueOf(compiler.pointerSize() << 3)).f(" ").f(leftInt).f(", ").f(rightInt)
                    .f(compiler.newline()).toString());
                result = new b.J(compiler.boolType(), compared);
                break lowered;
              }
            }
            throw b.f.p.a(new aq().f("Unsupported comparison : ").f(equals).toString());
          }
          // Plus means integer addition when its result type is int. Otherwise it is string
          // concatenation, where each int operand is first turned into a string by
          // emitConcatOperand.
          if (expr instanceof Plus) {
            Plus plus = (Plus) expr;
            TypedSymbol left = plus.getLeft();
            TypedSymbol right = plus.getRight();
            Type type = plus.getReturnTypeRef();
            IntType intType = IntType.instance;
            if (intType == null ? type == null : intType.equals(type)) {
              result = emitBinaryOp(compiler, writer, left, right, "add", compiler.intType(), lowering);
            } else {
              String lhs = emitConcatOperand(compiler, left, emitExpression(compiler, writer, left, b.s.a, lowering), writer);
              String rhs = emitConcatOperand(compiler, right, emitExpression(compiler, writer, right, b.s.a, lowering), writer);
              String concat = newTempName(compiler);
              writer.write(new aq().f(compiler.indent()).f(concat).f(" = call i8* @stringConcat(i8*").f(lhs)
                  .f(", i8* ").f(rhs).f(")").f(compiler.newline()).toString());
              result = new b.J(compiler.stringType(), concat);
            }
          } else if (expr instanceof Minus) {
            Minus minus = (Minus) expr;
            // Minus, Times, Div and LessThan all take i32 operands. Div uses signed division and
            // LessThan uses a signed less-than compare.
            result = emitBinaryOp(compiler, writer, minus.getLeft(), minus.getRight(), "sub", compiler.intType(), lowering);
          } else if (expr instanceof Times) {
            Times times = (Times) expr;
            result = emitBinaryOp(compiler, writer, times.getLeft(), times.getRight(), "mul", compiler.intType(), lowering);
          } else if (expr instanceof Div) {
            Div div = (Div) expr;
            result = emitBinaryOp(compiler, writer, div.getLeft(), div.getRight(), "sdiv", compiler.intType(), lowering);
          } else if (expr instanceof LessThan) {
            LessThan lessThan = (LessThan) expr;
            result = emitBinaryOp(compiler, writer, lessThan.getLeft(), lessThan.getRight(), "icmp slt",
                compiler.intType(), lowering);
          } else if (!(expr instanceof Not) && !(expr instanceof And) && !(expr instanceof Or)) {
            if (expr instanceof Identifier) {
              Linkable identifier = (Identifier) expr;
              Symbol symbol;
              // An identifier in an expression must resolve to a variable. Any other symbol is
              // rejected here.
              if (!((symbol = identifier.getSymbol()) instanceof VariableSymbol)) {
                throw b.f.p.a("Expected variable symbol.");
              }
              VariableSymbol variable = (VariableSymbol) symbol;
              b.t binding;
              // A b.H binding carries the variable's IR name. Its prefix tells a parameter, which
              // is already an SSA value, apart from a local stack slot, which must be loaded.
              if ((binding = lowering.lookupVariable(variable)) instanceof b.H) {
                String name = (String) ((b.H) binding).d();
                if (name.startsWith(compiler.argPrefix())) {
                  // A parameter's name is used directly, so no instruction is written.
                  result = new b.J(llvmType(variable.getReturnTypeRef(), lowering), name);
                } else {
                  // Any name with neither the argument prefix nor the local prefix is reported as
                  // wrong.
                  if (!name.startsWith(compiler.localPrefix())) {
                    throw b.f.p.a(new aq().f("Wrong name : ").f(name).toString());
                  }
                  Type type = variable.getReturnTypeRef();
                  TempValue value = newTempValue(compiler, type);
                  String typeName = llvmType(type, lowering);
                  writer.write(new aq().f(compiler.indent()).f(value).f(" = load ").f(typeName).f(", ").f(typeName).f("* ").f(name)
                      .f(compiler.newline()).toString());
                  result = new b.J(typeName, value.getName());
                }
              } else {
                // The only other accepted binding is b.s.a. Anything else is thrown as b.q.
                if (b.s.a == null ? binding != null : !b.s.a.equals(binding)) {
                  throw new b.q(binding);
                }
                // Not a local: the variable is a field of the current object.
                String classType = llvmType(new ObjectType((ClassSymbol) lowering.currentClass().b()), lowering);
                String fieldType = llvmType(variable.getReturnTypeRef(), lowering);
                String fieldPtr = newTempName(compiler);
                // Field slots start at index 1 because slot 0 of every object holds the vtable
                // pointer, the slot the MethodCall case loads. For example, fieldIndex 0 addresses
                // i32 1.
                writer.write(new aq().f(compiler.indent()).f(fieldPtr).f(" = getelementptr ")
                    .f(lowering.lookupClass((ClassSymbol) lowering.currentClass().b()).b()).f(", ").f(classType).f(" ")
                    .f(compiler.thisName()).f(", i32 0, i32 ")
                    .f(Integer.valueOf(compiler.layout((ClassSymbol) lowering.currentClass().b()).fieldIndex(variable) + 1))
                    .f(compiler.newline()).toString());
                String loaded = newTempName(compiler);
                writer.write(new aq().f(compiler.indent()).f(loaded).f(" = load ").f(fieldType).f(", ").f(fieldType).f("* ").f(fieldPtr)
                    .f(compiler.newline()).toString());
                result = new b.J(fieldType, loaded);
              }
            } else if (expr instanceof New) {
              Linkable typeId = ((New) expr).getExpr();
              ClassSymbol classSymbol = (ClassSymbol) typeId.getSymbol();
              ClassType layout = compiler.layout(classSymbol);
              String className = (String) lowering.lookupClass(classSymbol).b();
              String objectType = llvmType(new ObjectType(classSymbol), lowering);
              String raw = newTempName(compiler);
              String object = newTempName(compiler);
              String protoPtr = newTempName(compiler);
              String proto = newTempName(compiler);
              writer.write(new aq().f(compiler.indent()).f(raw).f(" = call i8* @malloc(i32 ")
                  .f(Integer.valueOf(layout.size(compiler.pointerSize()))).f(")").f(compiler.newline()).toString());
              writer.write(new aq().f(compiler.indent()).f(object).f(" = bitcast i8* ").f(raw).f(" to ").f(objectType)
                  .f(compiler.newline()).toString());
              writer.write(new aq().f(compiler.indent()).f(protoPtr).f(" = getelementptr ").f(className).f(", ").f(objectType).f(" ")
                  .f(constructorName(classSymbol)).f(", i32 0").f(compiler.newline()).toString());
              writer.write(new aq().f(compiler.indent()).f(proto).f(" = load ").f(className).f(", ").f(objectType).f(" ").f(protoPtr)
                  .f(compiler.newline()).toString());
              writer.write(new aq().f(compiler.indent()).f("store ").f(className).f(" ").f(proto).f(", ").f(objectType)
                  .f(" ").f(object).f(compiler.newline()).toString());
              result = new b.J(objectType, object);
            } else if (expr instanceof NewIntArray) {
              String size = emitExpression(compiler, writer, ((NewIntArray) expr).getSize(), b.s.a, lowering);
              String bytes = newTempName(compiler);
              writer.write(new aq().f(compiler.indent()).f(bytes).f(" = mul i32 4, ").f(size).f(compiler.newline())
                  .toString());
              String total = newTempName(compiler);
              writer.write(new aq().f(compiler.indent()).f(total).f(" = add i32 4, ").f(bytes).f(compiler.newline())
                  .toString());
              String raw = newTempName(compiler);
              writer.write(new aq().f(compiler.indent()).f(raw).f(" = call i8* @malloc(i32 ").f(total).f(")")
                  .f(compiler.newline()).toString());
              String array = newTempName(compiler);
              writer.write(new aq().f(compiler.indent()).f(array).f(" = bitcast i8* ").f(raw).f(" to ")
                  .f(compiler.intArrayType()).f(compiler.newline()).toString());
              String lengthPtr = newTempName(compiler);
              writer.write(new aq().f(compiler.indent()).f(lengthPtr).f(" = getelementptr ").f(compiler.intArrayType()).f(".body, ").f(compiler.intArrayType())
                  .f(" ").f(array).f(", i32 0, i32 0").f(compiler.newline()).toString());
              writer.write(new aq().f(compiler.indent()).f("store i32 ").f(size).f(", i32 * ").f(lengthPtr)
                  .f(compiler.newline()).toString());
              String elements = newTempName(compiler);
              writer.write(new aq().f(compiler.indent()).f(elements).f(" = getelementptr ").f(compiler.intArrayType()).f(".body, ").f(compiler.intArrayType())
                  .f(" ").f(array).f(", i32 0, i32 1").f(compiler.newline()).toString());
              String elementsRaw = newTempName(compiler);
              writer.write(new aq().f(compiler.indent()).f(elementsRaw).f(" = bitcast [0 x i32]* ").f(elements)
                  .f(" to i8*").f(compiler.newline()).toString());
              // Only the element bytes are zeroed, since the length is already stored. The last
              // argument of the memset call marks it as not volatile.
              writer.write(new aq().f(compiler.indent()).f("call void @llvm.memset.p0i8.i32(i8* ").f(elementsRaw)
                  .f(", i8 0, i32 ").f(bytes).f(", i1 false)").f(compiler.newline()).toString());
              result = new b.J(compiler.intArrayType(), array);
            } else if (expr instanceof ArrayLength) {
              String array = emitExpression(compiler, writer, ((ArrayLength) expr).getArray(), b.s.a, lowering);
              String lengthPtr = newTempName(compiler);
              writer.write(new aq().f(compiler.indent()).f(lengthPtr).f(" = getelementptr ").f(compiler.intArrayType()).f(".body, ").f(compiler.intArrayType())
                  .f(" ").f(array).f(", i32 0, i32 0").f(compiler.newline()).toString());
              String length = newTempName(compiler);
              writer.write(new aq().f(compiler.indent()).f(length).f(" = load i32, i32* ").f(lengthPtr)
                  .f(compiler.newline()).toString());
              result = new b.J(compiler.intType(), length);
            } else if (expr instanceof ArrayRead) {
              ArrayRead read = (ArrayRead) expr;
              TypedSymbol left = read.getArray();
              TypedSymbol right = read.getIndex();
              String array = emitExpression(compiler, writer, left, b.s.a, lowering);
              String index = emitExpression(compiler, writer, right, b.s.a, lowering);
              String elementPtr = newTempName(compiler);
              writer.write(new aq().f(compiler.indent()).f(elementPtr).f(" = getelementptr inbounds ")
                  .f(compiler.intArrayType()).f(".body, ").f(compiler.intArrayType()).f(" ").f(array).f(", i32 0, i32 1, i32 ").f(index)
                  .f(compiler.newline()).toString());
              String element = newTempName(compiler);
              writer.write(new aq().f(compiler.indent()).f(element).f(" = load i32, i32* ").f(elementPtr)
                  .f(compiler.newline()).toString());
              result = new b.J(compiler.intType(), element);
            } else if (expr instanceof This) {
              // this is used by its fixed name and typed as a pointer to the class whose method is
              // being emitted.
              result = new b.J(llvmType(new ObjectType((ClassSymbol) lowering.currentClass().b()), lowering),
                  compiler.thisName());
            } else {
              // Any expression kind not handled above ends here.
              if (!(expr instanceof MethodCall)) {
                throw b.f.p.a(new aq().f("Unsupported expression : ").f(expr).toString());
              }
              MethodCall call = (MethodCall) expr;
              TypedSymbol receiver = call.getObject();
              Linkable method = call.getMethod();
              b.a.w arguments = call.getArguments();
              MethodSymbol symbol;
              // Dispatch uses the method's declaring class, the owner, not the receiver's static
              // type, for the class name, the pointer type and the vtable index.
              ClassSymbol owner = (symbol = (MethodSymbol) method.getSymbol()).getOwner();
              TempValue returned = newTempValue(compiler, symbol.getReturnTypeRef());
              // The receiver is evaluated first, with the owner as expected type, so a receiver
              // typed as some other class is bitcast to the owner's pointer type.
              String receiverValue = emitExpression(compiler, writer, receiver, new b.H(new ObjectType(owner)), lowering);
              // Arguments are paired with the method's parameter scope and emitted by
              // ArgumentEmitter after the receiver, in argument order.
              b.a.w argumentValues = (b.a.b.v) ((b.a.ar) arguments.b((b.a.b_2) symbol.getScope(), b.a.b.w.a.c()))
                  .a(new ArgumentEmitter(compiler, writer, lowering), b.a.b.w.a.c());
              String className = (String) lowering.lookupClass(owner).b();
              String objectType = llvmType(new ObjectType(owner), lowering);
              String vtableSlot = newTempName(compiler);
              String vtable = newTempName(compiler);
              String methodSlot = newTempName(compiler);
              String methodPtr = newTempName(compiler);
              String function = newTempName(compiler);
              // Dynamic dispatch through the object's vtable.
              writer.write(new aq().f(compiler.indent()).f(vtableSlot).f(" = getelementptr ").f(className).f(", ").f(objectType).f(" ")
                  .f(receiverValue).f(", i32 0, i32 0").f(compiler.newline()).toString());
              writer.write(new aq().f(compiler.indent()).f(vtable).f(" = load [0 x i8*]*, [0 x i8*]** ").f(vtableSlot)
                  .f(compiler.newline()).toString());
              writer.write(new aq().f(compiler.indent()).f(methodSlot).f(" = getelementptr [0 x i8*], [0 x i8*]* ").f(vtable)
                  .f(", i32 0, i32 ").f(Integer.valueOf(compiler.layout(owner).methodIndex(symbol)))
                  .f(compiler.newline()).toString());
              writer.write(new aq().f(compiler.indent()).f(methodPtr).f(" = load i8*, i8** ").f(methodSlot)
                  .f(compiler.newline()).toString());
              // The function type is written in pieces: return type, then "(" with the receiver
              // type, then parameter types, then ")*". For example, an int method with one int
              // parameter on owner type T* gives "i32(T*, i32)*".
              writer.write(new aq().f(compiler.indent()).f(function).f(" = bitcast i8* ").f(methodPtr).f(" to ")
                  .toString());
              writer.write(new aq().f(llvmType(symbol.getReturnTypeRef(), lowering)).f("(").f(objectType).toString());
              // The separator after the receiver type is written only when symbol.getScope().c()
              // is false, matching the parameter list that follows.
              if (!symbol.getScope().c()) {
                writer.write(", ");
              }
              writer.write(((b.a.aw) symbol.getScope().a(new ParamTypeName(compiler, lowering), b.a.b.w.a.c())).a(", "));
              writer.write(new aq().f(")*").f(compiler.newline()).toString());
              writer.write(new aq().f(compiler.indent()).f(returned).f(" = call ").toString());
              writer.write(new aq().f(llvmType(symbol.getReturnTypeRef(), lowering)).f(" ").toString());
              writer.write(new aq().f(function).f("(").toString());
              writer.write(new aq().f(llvmType(new ObjectType(symbol.getOwner()), lowering)).f(" ").f(receiverValue)
                  .toString());
              // The argument list is paired with the parameter scope again so ArgumentFormatter
              // can write each value with its type.
              if (!argumentValues.c()) {
                writer.write(", ");
                writer.write(((b.a.aw) ((b.a.ar) argumentValues.b((b.a.b_2) symbol.getScope(), b.a.b.w.a.c()))
                    .a(new ArgumentFormatter(compiler, lowering), b.a.b.w.a.c())).a(", "));
              }
              writer.write(new aq().f(")").f(compiler.newline()).toString());
              result = new b.J(llvmType(symbol.getReturnTypeRef(), lowering), returned.getName());
            }
          } else {
            // Boolean operators are lowered to branches joined by a phi node.
            String trueLabel = compiler.names().fresh("trueExpr");
            String falseLabel = compiler.names().fresh("falseExpr");
            String endLabel = compiler.names().fresh("boolExpr");
            String resultName = newTempName(compiler);
            // emitTestExpr ends in a branch to trueLabel or falseLabel. Both blocks then jump to
            // endLabel, where the phi yields true or false depending on which block was the
            // predecessor. For example, a && b reaches falseLabel as soon as a fails.
            emitTestExpr(compiler, writer, expr, trueLabel, falseLabel, lowering);
            writeLabel(compiler, writer, trueLabel);
            writer.write(new aq().f(compiler.indent()).f("br label %").f(endLabel).f(compiler.newline()).toString());
            writeLabel(compiler, writer, falseLabel);
            writer.write(new aq().f(compiler.indent()).f("br label %").f(endLabel).f(compiler.newline()).toString());
            writeLabel(compiler, writer, endLabel);
            writer.write(new aq().f(compiler.indent()).f(resultName).f(" = phi ").f(compiler.boolType())
                .f(" [ true, %").f(trueLabel).f(" ], [ false, %").f(falseLabel).f("]").f(compiler.newline())
                .toString());
            result = new b.J(compiler.boolType(), resultName);
          }
        }
      }
      // Every branch above either sets result or throws. A null result is still thrown as b.q
      // below.
      b.J emitted = result;
      if (result != null) {
        b.J pair = new b.J(emitted.a(), emitted.b());
        String typeName = (String) pair.a();
        String value = (String) pair.b();
        if (expected instanceof b.H) {
          Type expectedType = (Type) ((b.H) expected).d();
          Type actualType = expr.getReturnTypeRef();
          // A cast is needed when the expected type differs from the expression's type.
          if (!(expectedType == null ? actualType == null : expectedType.equals(actualType))) {
            // The bitcast turns the value's IR type into the expected one. For example, an object
            // of one class typed as another class's pointer gets one extra instruction, and the
            // cast name is returned instead of the value.
            String cast = newTempName(compiler);
            writer.write(new aq().f(compiler.indent()).f(cast).f(" = bitcast ").f(typeName).f(" ").f(value).f(" to ")
                .f(llvmType(expectedType, lowering)).f(compiler.newline()).toString());
            return cast;
          }
        }
        return value;
      }
      throw new b.q(emitted);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Evaluates the left operand, then the right, and writes one instruction of the form "t = op
   * returnType left, right". The same returnType text is returned with the new name. For example,
   * Minus writes "sub i32" over its two operands.
   */
  private static b.J emitBinaryOp(Compiler compiler, Writer writer, TypedSymbol lhs, TypedSymbol rhs, String op,
      String returnType, ValueLowering lowering) throws IOException {
    String left = emitExpression(compiler, writer, lhs, b.s.a, lowering);
    String right = emitExpression(compiler, writer, rhs, b.s.a, lowering);
    TempValue value = newTempValue(compiler, IntType.instance);
    writer.write(new aq().f(compiler.indent()).f(value).f(" = ").f(op).f(" ").f(returnType).f(" ").f(left).f(", ")
        .f(right).f(compiler.newline()).toString());
    return new b.J(returnType, value.getName());
  }

  // Emits short-circuit branches that jump to thenLabel when expr holds and to elseLabel otherwise.
  private static void emitTestExpr(Compiler compiler, Writer writer, TypedSymbol expr, String thenLabel,
      String elseLabel, ValueLowering lowering) throws b.e.n, IOException {
    // Not, And and Or are unwound in this loop: the right operand of And or Or becomes the new
    // expr, and only the left operand recurses. Long chains such as a && b && c therefore need
    // recursion only on their left sides.
    TypedSymbol current;
    while (true) {
      current = expr;
      // Not emits no code of its own; it swaps the targets. For example, !x with targets A and B
      // tests x with targets B and A.
      if (expr instanceof Not) {
        TypedSymbol inner = ((Not) current).getExpr();
        String swap = elseLabel;
        elseLabel = thenLabel;
        thenLabel = swap;
        expr = inner;
        continue;
      }
      // And: if the left operand fails, control goes straight to elseLabel. If it holds, control
      // goes to a fresh longAnd block, where the right operand is then tested with the original
      // targets.
      if (current instanceof And) {
        And and = (And) current;
        String label = compiler.names().fresh("longAnd");
        emitTestExpr(compiler, writer, and.getLeft(), label, elseLabel, lowering);
        writeLabel(compiler, writer, label);
        expr = and.getRight();
        continue;
      }
      if (!(current instanceof Or)) {
        break;
      }
      // Or: if the left operand holds, control goes straight to thenLabel. If it fails, control
      // goes to a fresh longOr block, where the right operand is tested.
      Or or = (Or) current;
      String label = compiler.names().fresh("longOr");
      emitTestExpr(compiler, writer, or.getLeft(), thenLabel, label, lowering);
      writeLabel(compiler, writer, label);
      expr = or.getRight();
    }
    // Constant conditions become an unconditional branch, with no compare written.
    if (current instanceof True) {
      writer.write(new aq().f(compiler.indent()).f("br label %").f(thenLabel).f(compiler.newline()).toString());
      return;
    }
    if (current instanceof False) {
      writer.write(new aq().f(compiler.indent()).f("br label %").f(elseLabel).f(compiler.newline()).toString());
      return;
    }
    // Only method calls, identifiers, equality and less-than can be tested as leaves. Any other
    // kind is rejected here, even when its type is boolean.
    if (!(current instanceof MethodCall) && !(current instanceof Identifier) && !(current instanceof Equals)
        && !(current instanceof LessThan)) {
      throw b.f.p.a(new aq().f("Unsupported expression in generateTestExpr: ").f(current).toString());
    }
    // The leaf is evaluated to an i1 value and ends the block with a conditional branch.
    String condition = emitExpression(compiler, writer, expr, b.s.a, lowering);
    writer.write(new aq().f(compiler.indent()).f("br ").f(compiler.boolType()).f(" ").f(condition).f(", label %")
        .f(thenLabel).f(", label %").f(elseLabel).f(compiler.newline()).toString());
  }

  /**
   * Writes the instructions for one statement. Every control-flow form below leaves the writer
   * positioned in a fresh block label, so following statements continue in a valid block.
   */
  public static void emitStatement(Compiler compiler, Writer writer, TypedSymbol stmt, ValueLowering lowering) {
    try {
      if (stmt instanceof Block) {
        ((Block) stmt).getStatements().b(new StatementEmitter(compiler, writer, lowering));
        return;
      }
      // println picks a runtime routine by the printed expression's checked type: @printlnInt,
      // @printlnBool or @printlnStr. Any other type is rejected.
      if (stmt instanceof Println) {
        TypedSymbol printed = ((Println) stmt).getChild();
        String value = emitExpression(compiler, writer, printed, b.s.a, lowering);
        Type type = printed.getReturnTypeRef();
        IntType intType = IntType.instance;
        if (intType == null ? type == null : intType.equals(type)) {
          writer.write(new aq().f(compiler.indent()).f("call void @printlnInt(").f(compiler.intType()).f(" ").f(value)
              .f(")").f(compiler.newline()).toString());
          return;
        }
        BooleanType booleanType = BooleanType.instance;
        if (booleanType == null ? type == null : booleanType.equals(type)) {
          writer.write(new aq().f(compiler.indent()).f("call void @printlnBool(").f(compiler.boolType()).f(" ")
              .f(value).f(")").f(compiler.newline()).toString());
          return;
        }
        StringType stringType = StringType.instance;
        if (stringType == null ? type == null : stringType.equals(type)) {
          writer.write(new aq().f(compiler.indent()).f("call void @printlnStr(").f(compiler.stringType()).f(" ")
              .f(value).f(")").f(compiler.newline()).toString());
          return;
        }
        throw b.f.p.a(new aq().f("Unsupported println of type : ").f(type).toString());
      }
      if (stmt instanceof If) {
        If ifStmt = (If) stmt;
        TypedSymbol condition = ifStmt.getCondition();
        TypedSymbol thenPart = ifStmt.getConsequence();
        b.t elsePart = ifStmt.getElseBranch();
        // Without an else, a false condition jumps directly to ifEnd.
        if (b.s.a == null ? elsePart == null : b.s.a.equals(elsePart)) {
          String thenLabel = compiler.names().fresh("ifThen");
          String endLabel = compiler.names().fresh("ifEnd");
          emitTestExpr(compiler, writer, condition, thenLabel, endLabel, lowering);
          writeLabel(compiler, writer, thenLabel);
          emitStatement(compiler, writer, thenPart, lowering);
          // The then block must end in an explicit branch, because every LLVM basic block needs a
          // terminator before the next label.
          writer.write(new aq().f(compiler.indent()).f("br label %").f(endLabel).f(compiler.newline()).toString());
          writeLabel(compiler, writer, endLabel);
          return;
        }
        // With an else, both arms branch to one shared ifEnd label.
        if (elsePart instanceof b.H) {
          String thenLabel = compiler.names().fresh("ifThen");
          String elseLabel = compiler.names().fresh("ifElse");
          String endLabel = compiler.names().fresh("ifEnd");
          emitTestExpr(compiler, writer, condition, thenLabel, elseLabel, lowering);
          writeLabel(compiler, writer, thenLabel);
          emitStatement(compiler, writer, thenPart, lowering);
          writer.write(new aq().f(compiler.indent()).f("br label %").f(endLabel).f(compiler.newline()).toString());
          writeLabel(compiler, writer, elseLabel);
          emitStatement(compiler, writer, (TypedSymbol) ((b.H) elsePart).d(), lowering);
          writer.write(new aq().f(compiler.indent()).f("br label %").f(endLabel).f(compiler.newline()).toString());
          writeLabel(compiler, writer, endLabel);
          return;
        }
        // An else branch that is neither b.s.a nor b.H is thrown as b.q.
        throw new b.q(stmt);
      }
      if (stmt instanceof While) {
        While loop = (While) stmt;
        String headLabel = compiler.names().fresh("whileHead");
        String bodyLabel = compiler.names().fresh("whileBody");
        String endLabel = compiler.names().fresh("whileEnd");
        // The explicit branch closes the current block before the loop head label starts. The body
        // then jumps back to the head, and the condition sends control to whileEnd when it fails.
        writer.write(new aq().f(compiler.indent()).f("br label %").f(headLabel).f(compiler.newline()).toString());
        writeLabel(compiler, writer, headLabel);
        emitTestExpr(compiler, writer, loop.getCond(), bodyLabel, endLabel, lowering);
        writeLabel(compiler, writer, bodyLabel);
        emitStatement(compiler, writer, loop.getBody(), lowering);
        writer.write(new aq().f(compiler.indent()).f("br label %").f(headLabel).f(compiler.newline()).toString());
        writeLabel(compiler, writer, endLabel);
        return;
      }
      if (stmt instanceof Assign) {
        Assign assign = (Assign) stmt;
        Identifier target = assign.getTarget();
        TypedSymbol assigned = assign.getValue();
        VariableSymbol variable = (VariableSymbol) target.getSymbol();
        // The value is evaluated with the target's type as expected, so it is bitcast when its own
        // type differs.
        String value = emitExpression(compiler, writer, assigned, new b.H(target.getReturnTypeRef()), lowering);
        b.t binding;
        if ((binding = lowering.lookupVariable(variable)) instanceof b.H) {
          String name = (String) ((b.H) binding).d();
          // Only locals are stored into here. A b.H binding whose name lacks the local prefix,
          // such as a parameter name, falls through to the error below.
          if (name.startsWith(compiler.localPrefix())) {
            String typeName = llvmType(variable.getReturnTypeRef(), lowering);
            writer.write(new aq().f(compiler.indent()).f("store ").f(typeName).f(" ").f(value).f(", ").f(typeName)
                .f("* ").f(name).f(compiler.newline()).toString());
            return;
          }
        } else if (b.s.a == null ? binding == null : b.s.a.equals(binding)) {
          // Not a local: store into a field of the current object.
          String classType = llvmType(new ObjectType((ClassSymbol) lowering.currentClass().b()), lowering);
          String fieldType = llvmType(variable.getReturnTypeRef(), lowering);
          String fieldPtr = newTempName(compiler);
          // Field stores use the same fieldIndex + 1 slot as field loads in emitExpression, since
          // slot 0 holds the vtable pointer.
          writer.write(new aq().f(compiler.indent()).f(fieldPtr).f(" = getelementptr ")
                    .f(lowering.lookupClass((ClassSymbol) lowering.currentClass().b()).b()).f(", ").f(classType).f(" ")
              .f(compiler.thisName()).f(", i32 0, i32 ")
              .f(Integer.valueOf(compiler.layout((ClassSymbol) lowering.currentClass().b()).fieldIndex(variable) + 1))
              .f(compiler.newline()).toString());
          writer.write(new aq().f(compiler.indent()).f("store ").f(fieldType).f(" ").f(value).f(", ").f(fieldType)
              .f("* ").f(fieldPtr).f(compiler.newline()).toString());
          return;
        }
        throw compiler.makeErrorFor("Assign to neither local nor field..", assign);
      }
      if (stmt instanceof ArrayAssign) {
        ArrayAssign assign = (ArrayAssign) stmt;
        // The array is evaluated first, then the index, then the value. The element pointer uses
        // field 1 of the array body, as in ArrayRead.
        String array = emitExpression(compiler, writer, assign.getId(), b.s.a, lowering);
        String index = emitExpression(compiler, writer, assign.getIndex(), b.s.a, lowering);
        String value = emitExpression(compiler, writer, assign.getValue(), b.s.a, lowering);
        String elementPtr = newTempName(compiler);
        writer.write(new aq().f(compiler.indent()).f(elementPtr).f(" = getelementptr inbounds ")
            .f(compiler.intArrayType()).f(".body, ").f(compiler.intArrayType()).f(" ").f(array).f(", i32 0, i32 1, i32 ").f(index).f(compiler.newline())
            .toString());
        writer.write(new aq().f(compiler.indent()).f("store i32 ").f(value).f(", i32* ").f(elementPtr)
            .f(compiler.newline()).toString());
        return;
      }
      if (stmt instanceof Assert) {
        return;
      }
      // Any statement kind not handled above is thrown as b.q.
      throw new b.q(stmt);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static TempValue newTempValue(Compiler compiler, Type type) {
    // Temporaries get fresh names from the "%x" stem, so the names stay distinct within the
    // compiler's name supply.
    return new TempValue(compiler, compiler.names().fresh("%x"), type);
  }

  private static String newTempName(Compiler compiler) {
    return compiler.names().fresh("%x");
  }

  /**
   * Runs the visitor on a symbol only if visited does not already contain it, then stores the
   * enlarged set back in the box. A symbol reached through several paths is therefore handled once
   * per visited set.
   */
  public static void visitOnce(ClassSymbol symbol, b.l visitor, b.e.o visited) {
    if (!((b.a.b.ac) visited.a).c(symbol)) {
      visitor.a(symbol);
      visited.a = ((b.a.b.ac) visited.a).d(symbol);
    }
  }

  /**
   * Folds the string collector over each tree, starting from the given accumulator, and returns
   * the final accumulator.
   */
  public static b.a.b.L collectStatementStrings(Compiler compiler, b.a.b.L strings, b.a.af trees) {
    return (b.a.b.L) trees.b(strings, new StatementStringCollector(compiler));
  }

  /**
   * Same fold as above, but with the expression-level collector.
   */
  public static b.a.b.L collectExpressionStrings(Compiler compiler, b.a.b.L strings, b.a.af trees) {
    return (b.a.b.L) trees.b(strings, new ExpressionStringCollector(compiler));
  }

  private static String emitConcatOperand(Compiler compiler, TypedSymbol expr, String value, Writer writer)
      throws b.e.n, IOException {
    Type type = expr.getReturnTypeRef();
    IntType intType = IntType.instance;
    if (intType == null ? type == null : intType.equals(type)) {
      String converted = newTempName(compiler);
      writer.write(new aq().f(compiler.indent()).f(converted).f(" = call i8* @intToString(i32 ").f(value).f(")")
          .f(compiler.newline()).toString());
      return converted;
    }
    StringType stringType = StringType.instance;
    if (stringType == null ? type == null : stringType.equals(type)) {
      return value;
    }
    throw b.f.p.a(new aq().f("Unsupported type in concatenation : ").f(type).toString());
  }

  /**
   * The cast to T is erased at run time, so the original throwable escapes unchanged, including
   * checked IOException, without a throws clause. The RuntimeException return type lets callers
   * write throw sneakyThrow(...) so the compiler sees the branch end.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
