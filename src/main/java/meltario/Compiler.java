/*
 * Compiles one source file through lexing, parsing, name analysis, type checking and code
 * generation, producing either JVM class files or a native executable built with the LLVM tools
 * and gcc. The object implements every phase interface, so helpers such as Lexer.scan,
 * ProgramParser, NameAnalyzer, TypeChecker and the generators all receive this instance and share
 * its fields through its accessors. Errors set one shared flag, and compile calls checkErrors
 * after each phase, so a later phase never runs on a tree with reported errors. The constructor
 * must finish before compile, because it opens the source and fills the lexer state, keyword table
 * and LLVM naming strings.
 */
package meltario;

import app.bytecode.ClassFileWriter;
import app.bytecode.CodeFreezingException;
import app.bytecode.CodeVisitor;
import app.parser.ProgramParser;

import b.H;
import b.a.R;
import b.a.T;
import b.a.aw;
import b.a.b.L;
import b.a.b.M;
import b.a.b.w;
import codegen.G;
import codegen.LlvmCodeGenerator;
import codegen.ae;
import codegen.af;
import codegen.ah;
import codegen.am;
import codegen.an;
import codegen.aq;
import b.c.v;
import app.process.Shell;
import b.t;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import meltario.check.BooleanType;
import meltario.check.ClassSymbol;
import meltario.check.ClassBodyChecker;
import meltario.check.MemberScope;
import meltario.check.IntType;
import meltario.check.NameAnalyzer;
import meltario.check.IntArrayType;
import meltario.check.TypedSymbol;
import meltario.check.StringType;
import meltario.check.Symbol;
import meltario.check.NameAnalysis;
import meltario.check.SymbolIdChecking;
import meltario.check.TypeChecker;
import meltario.check.TypeChecking;
import meltario.codegen2.FieldAdder;
import meltario.codegen2.MethodAdder;
import meltario.codegen2.CodeGenerator;
import meltario.codegen2.Emitter;
import meltario.codegen2.VarDeclSymbol;
import meltario.codegen2.ClassNameMapper;
import meltario.token.AssertKeyword;
import meltario.token.BadToken;
import meltario.token.BooleanKeyword;
import meltario.token.ClassKeyword;
import meltario.token.DefKeyword;
import meltario.token.ElseKeyword;
import meltario.token.EofToken;
import meltario.token.ExtendsKeyword;
import meltario.token.FalseKeyword;
import meltario.token.IfKeyword;
import meltario.token.IntKeyword;
import meltario.token.LengthKeyword;
import meltario.token.Lexer;
import meltario.token.MainKeyword;
import meltario.token.NewKeyword;
import meltario.token.ObjectKeyword;
import meltario.token.PrintlnKeyword;
import meltario.token.ReturnKeyword;
import meltario.token.StringKeyword;
import meltario.token.ThisKeyword;
import meltario.token.Token;
import meltario.token.TokenFactory;
import meltario.token.TokenKind;
import meltario.token.TrueKeyword;
import meltario.token.UnitKeyword;
import meltario.token.VarKeyword;
import meltario.token.WhileKeyword;
import meltario.codegen.ClassType;
import meltario.codegen.LlvmClassType;
import meltario.codegen.LlvmCodeGeneration;
import meltario.codegen.LlvmContext;
import meltario.codegen.PointerSize;
import meltario.codegen.ValueLowering;
import meltario.ast.ClassDecl;
import meltario.ast.Identifier;
import meltario.ast.Program;

public class Compiler implements SymbolIdChecking, NameAnalysis, TypeChecking, Emitter, Lexer, LlvmCodeGeneration {
   private final String inputPath;
   private final File inputFile;
   private final String inputName;
   /**
    * Source opened from inputFile at the end of the constructor; sourceReader is a second one
    * opened from inputPath.
    */
   private final b.b.q inputSource;
   /**
    * Set to 8 by the constructor; PointerSize reads it when compileWithLlvm writes the target
    * datalayout.
    */
   private int pointerSize;
   /**
    * This field and the string fields below it hold the LLVM naming and layout strings the
    * constructor fills in, read back through newline(), indent(), argPrefix() and the other
    * accessors.
    */
   private String lineSeparator;
   private String indentUnit;
   private String labelIndent;
   private String typePrefix;
   private String thisName;
   private String argPrefix;
   private String localPrefix;
   private String emptyStringName;
   /**
    * Built in the constructor before the four type-name fields, because each of those is computed
    * from it.
    */
   private ValueLowering symbolTable;
   private String intTypeName;
   private String boolTypeName;
   private String intArrayTypeName;
   private String stringTypeName;
   /**
    * Cache of class layouts keyed by class symbol, filled on demand by layout.
    */
   private ae classTable;
   /**
    * Used only by recordSymbolId, together with symbolsById, to detect symbol ID clashes.
    */
   private ae idsBySymbol;
   private ae symbolsById;
   private G variableUsage;
   /**
    * Parser lookahead; peek reads it and skipUntilValid replaces it.
    */
   private Token currentToken;
   private L keywordTable;
   /**
    * Scanner state from here to pending is read and written by Lexer.scan through the accessors
    * below.
    */
   private char currentChar;
   private int position;
   private StringBuffer buffer;
   private char sentinelChar;
   private char nextChar;
   private boolean pending;
   /**
    * Set by every error report and never cleared after construction, so a single error ends the
    * run at the next checkErrors.
    */
   private boolean errorReported;
   /**
    * The constructor stores the line.separator system property here.
    */
   private String outputName;
   private b.b.q sourceReader;
   private b.a.l sourceHandle;
   /**
    * Must stay volatile so the double-checked locking in names() never hands out a partly
    * constructed LlvmContext.
    */
   private volatile LlvmContext lazyInstance;

   public void setOutputName(String _outputName) {
      this.outputName = _outputName;
   }

   public void setSourceReader(b.b.q sourceReader) {
      this.sourceReader = sourceReader;
   }

   public void setSourceHandle(b.a.l sourceHandle) {
      this.sourceHandle = sourceHandle;
   }

   public boolean isErrorReported() {
      return this.errorReported;
   }

   public void setErrorReported(boolean _errorReported) {
      this.errorReported = _errorReported;
   }

   public String getOutputName() {
      return this.outputName;
   }

   /**
    * Uses position -1, so the message is prefixed with the path only.
    */
   public void reportError(String message) {
      this.reportErrorAt(message, -1);
   }

   public void reportErrorAt(String message, int pos) {
      // The flag makes checkErrors end the run once the current phase has reported everything.
      this.setErrorReported(true);
      System.err.println((new aq()).f(this.describePosition(pos)).f("error: ").f(message).toString());
   }

   // "path:line:column: " for a position packed as line << 11 | column; -1 means no position.
   private String describePosition(int pos) {
      if(pos == -1) {
         return (new aq()).f(this.getInputPath()).f(": ").toString();
      }

      // A line above 0xFFFFF or a column above 2047 is cut to those masks; for example pos 6149,
      // which is 3 << 11 | 5, gives "path:3:5: ".
      return (new aq()).f(this.getInputPath()).f(":").f(Integer.valueOf(pos >> 11 & 0xFFFFF)).f(":").f(Integer.valueOf(pos & 2047)).f(": ").toString();
   }

   public void reportErrorFor(String message, Cursor at) {
      this.reportErrorAt(message, at.getOffset());
   }

   /**
    * Warnings do not set errorReported, so they never stop compilation.
    */
   public void reportWarning(String message) {
      this.reportWarningAt(message, -1);
   }

   public void reportWarningAt(String message, int pos) {
      System.err.println((new aq()).f(this.describePosition(pos)).f("warning: ").f(message).toString());
   }

   public void reportWarningFor(String message, Cursor at) {
      this.reportWarningAt(message, at.getOffset());
   }

   /**
    * Callers write "throw makeError(...)" so that Java sees the branch end, but makeErrorAt throws
    * before anything is returned.
    */
   public b.e.n makeError(String message) {
      return this.makeErrorAt(message, -1);
   }

   // Reports the error and ends the run at once, so it never returns.
   public b.e.n makeErrorAt(String message, int pos) {
      this.reportErrorAt(message, pos);
      throw b.f.p.a(1);
   }

   public b.e.n makeErrorFor(String message, Cursor at) {
      return this.makeErrorAt(message, at.getOffset());
   }

   /**
    * Called by compile between phases; it does nothing while no error has been reported.
    */
   public void checkErrors() throws b.e.n {
      if(this.isErrorReported()) {
         throw b.f.p.a(1);
      }
   }

   public b.b.q getSourceReader() {
      return this.sourceReader;
   }

   public b.a.l getSourceHandle() {
      return this.sourceHandle;
   }

   public int pointerSize() {
      return this.pointerSize;
   }

   public String newline() {
      return this.lineSeparator;
   }

   public String indent() {
      return this.indentUnit;
   }

   public String labelIndent() {
      return this.labelIndent;
   }

   public String getTypePrefix() {
      return this.typePrefix;
   }

   public String thisName() {
      return this.thisName;
   }

   public String argPrefix() {
      return this.argPrefix;
   }

   public String localPrefix() {
      return this.localPrefix;
   }

   public String getEmptyStringName() {
      return this.emptyStringName;
   }

   public ValueLowering getSymbolTable() {
      return this.symbolTable;
   }

   public String intType() {
      return this.intTypeName;
   }

   public String boolType() {
      return this.boolTypeName;
   }

   public String intArrayType() {
      return this.intArrayTypeName;
   }

   public String stringType() {
      return this.stringTypeName;
   }

   /**
    * The second null check inside the lock stops two threads that both saw null from each creating
    * its own LlvmContext.
    */
   public LlvmContext names() {
      if(this.lazyInstance == null) {
         synchronized(this) {
            if(this.lazyInstance == null) {
               this.lazyInstance = new LlvmContext();
            }
         }
      }

      return this.lazyInstance;
   }

   public void setPointerSize(int _pointerSize) {
      this.pointerSize = _pointerSize;
   }

   public void setLineSeparator(String _lineSeparator) {
      this.lineSeparator = _lineSeparator;
   }

   public void setIndentUnit(String _indentUnit) {
      this.indentUnit = _indentUnit;
   }

   public void setLabelIndent(String _labelIndent) {
      this.labelIndent = _labelIndent;
   }

   public void setTypePrefix(String _typePrefix) {
      this.typePrefix = _typePrefix;
   }

   public void setThisName(String _thisName) {
      this.thisName = _thisName;
   }

   public void setArgPrefix(String _argPrefix) {
      this.argPrefix = _argPrefix;
   }

   public void setLocalPrefix(String _localPrefix) {
      this.localPrefix = _localPrefix;
   }

   public void setEmptyStringName(String _emptyStringName) {
      this.emptyStringName = _emptyStringName;
   }

   public void setSymbolTable(ValueLowering _symbolTable) {
      this.symbolTable = _symbolTable;
   }

   public void setIntTypeName(String _intTypeName) {
      this.intTypeName = _intTypeName;
   }

   public void setBoolTypeName(String _boolTypeName) {
      this.boolTypeName = _boolTypeName;
   }

   public void setIntArrayTypeName(String _intArrayTypeName) {
      this.intArrayTypeName = _intArrayTypeName;
   }

   public void setStringTypeName(String _stringTypeName) {
      this.stringTypeName = _stringTypeName;
   }

   /**
    * Delegates to LlvmCodeGenerator with this object as context; compileWithLlvm has already
    * written the header lines to out through a flushed writer.
    */
   public void emitLlvm(FileOutputStream out, MemberScope cu, Program prog) throws IOException {
      LlvmCodeGenerator.generateProgram(this, out, prog);
   }

   // Writes LLVM IR, then runs opt, llc and gcc to produce an executable in parentDir.
   public void compileWithLlvm(String srcName, MemberScope cu, Program prog, String parentDir) throws b.e.n, IOException, InterruptedException {
      int extensionIndex;
      // Cuts at the last ".tool" wherever it occurs, so "prog.tool" gives "prog", "a.tool.x" gives
      // "a", and a name without ".tool" is kept whole.
      String baseName = (extensionIndex = srcName.lastIndexOf(".tool")) == -1 ? srcName : srcName.substring(0, extensionIndex);
      // One temporary file for each stage: textual IR, optimized bitcode, and the assembly that
      // llc writes.
      File assembly = File.createTempFile("meltario-llvm", ".ll");
      File bytecode = File.createTempFile("meltario-llvm", ".bc");
      File postOpt = File.createTempFile("meltario-llvm", ".s");
      // parentDir is joined to the base name with no separator added here, so it must already end
      // in one, as the outputDir that compile passes does.
      File machineCode = new File((new aq()).f(parentDir).f(baseName).toString());
      FileOutputStream llOut = new FileOutputStream(assembly);
      OutputStreamWriter fileWriter;
      (fileWriter = new OutputStreamWriter(llOut)).write((new aq()).f("; Compiled from ").f(srcName).f(this.newline()).toString());
      // The datalayout entry is "p" followed by the PointerSize values joined with colons.
      String pAlign = ((aw)w.a.a(3, new PointerSize(this))).a(":");
      fileWriter.write((new aq()).f("target datalayout = \"p").f(pAlign).f("\"").f(this.newline()).f(this.newline()).toString());
      // The header must be flushed before emitLlvm writes straight to llOut; otherwise text still
      // buffered in the writer would be written after the IR or lost, because closing llOut does
      // not flush the writer.
      fileWriter.flush();
      this.emitLlvm(llOut, cu, prog);
      // Closed before opt runs so that the tool reads a complete file.
      llOut.close();

      try {
         // The stages run in order and each reads the previous output: opt promotes memory to
         // registers, llc compiles the bitcode at -O3, and gcc links. An IOException from a stage
         // becomes the message naming that tool.
         Shell.instance.exec((new aq()).f("opt -mem2reg -o ").f(bytecode.getAbsolutePath()).f(" ").f(assembly.getAbsolutePath()).toString()).execute();
      } catch (IOException e) {
         throw b.f.p.a("opt not found in your environment ?");
      }

      try {
         Shell.instance.exec((new aq()).f("llc -O3 -o ").f(postOpt.getAbsolutePath()).f(" ").f(bytecode.getAbsolutePath()).toString()).execute();
      } catch (IOException e) {
         throw b.f.p.a("llc not found in your environment ?");
      }

      try {
         // -no-pie makes gcc link a non-position-independent executable.
         Shell.instance.exec((new aq()).f("gcc -no-pie ").f(postOpt.getAbsolutePath()).f(" -o ").f(machineCode.getAbsolutePath()).toString()).execute();
      } catch (IOException e) {
         throw b.f.p.a("gcc not found in your environment ?");
      }
   }

   public ae getClassTable() {
      return this.classTable;
   }

   public void setClassTable(ae _classTable) {
      this.classTable = _classTable;
   }

   // Returns the cached class type, creating and caching it on first use.
   public ClassType layout(final ClassSymbol clazz) {
      t cached;
      // A result of type H carries the cached value through d(); a result equal to b.s.a means no
      // entry yet; anything else is thrown as b.q.
      if((cached = this.getClassTable().b(clazz)) instanceof H) {
         return (ClassType)((H)cached).d();
      }

      b.s none = b.s.a;
      if(none == null ? cached == null : none.equals(cached)) {
         // The new layout is stored before it is returned, so later calls for the same symbol get
         // this same object.
         LlvmClassType type = new LlvmClassType(this, clazz);
         this.getClassTable().a(clazz, type);
         return type;
      }

      throw new b.q(cached);
   }

   /**
    * Writes one class file, named after the class, into dst: a default constructor, then the
    * fields, then the methods.
    */
   public void generateClassFile(final String name, MemberScope scope, ClassDecl classDecl, String dst) {
      try {
         ClassSymbol clazz = (ClassSymbol)classDecl.getSymbol();
         // The parent name comes from ClassNameMapper applied to the class symbol's parent.
         ClassFileWriter classFile = new ClassFileWriter(clazz.getName(), clazz.getSuperRef().a(new ClassNameMapper()));
         classFile.setSourceFile(name);
         classFile.addDefaultConstructor();
         ((R)classDecl.getFields().a(new VarDeclSymbol(), w.a.c())).b(new FieldAdder(this, classFile));
         classDecl.getMethods().b(new MethodAdder(this, classFile));

         try {
            classFile.writeTo((new aq()).f(dst).f(clazz.getName()).f(".class").toString());
         } catch (Exception e) {
            // A write failure is reported with its message as an error, which ends the run.
            throw this.makeError(e.getMessage());
         }
      } catch (Throwable thrown) {
         // Every throwable, checked ones included, leaves this method unchanged and without being
         // declared.
         throw sneakyThrow(thrown);
      }
   }

   public void generateMainCode(CodeVisitor codeHandler, final TypedSymbol statement, final String className) throws CodeFreezingException, b.e.n {
      CodeGenerator.generateMain(this, codeHandler, statement, className);
   }

   public ae getIdsBySymbol() {
      return this.idsBySymbol;
   }

   public ae getSymbolsById() {
      return this.symbolsById;
   }

   public void setIdsBySymbol(ae _idsBySymbol) {
      this.idsBySymbol = _idsBySymbol;
   }

   public void setSymbolsById(ae _symbolsById) {
      this.symbolsById = _symbolsById;
   }

   /**
    * Does nothing unless the checkSymbolIds flag is on. An identifier carrying an ID is passed to
    * recordSymbolId, one equal to b.s.a is skipped, and any other value is thrown as b.q.
    */
   public void checkSymbolId(Symbol symbol, final Identifier at) {
      if(CompilerFlags.INSTANCE.isCheckSymbolIds()) {
         t symbolId;
         if((symbolId = at.getSymbolId()) instanceof H) {
            this.recordSymbolId(symbol, a.a_2.e(((H)symbolId).d()), at);
            return;
         }

         b.s none = b.s.a;
         if(none == null ? symbolId != null : !none.equals(symbolId)) {
            throw new b.q(symbolId);
         }
      }
   }

   // Warns when one symbol gets several IDs or one ID is shared by different symbols.
   public void recordSymbolId(final Symbol symbol, final int id, Cursor at) {
      // idsBySymbol maps each symbol to the IDs seen for it. symbolsById maps each ID to the first
      // symbol seen with it.
      if(this.getIdsBySymbol().e(symbol)) {
         // Example: a symbol first seen with ID 4 and then with ID 7 gives "Conflicting symbol ID:
         // 7. Previously seen IDs are: 4", and 7 is then stored with the earlier IDs, so seeing 7
         // again warns no more.
         am orig = (am)this.getIdsBySymbol().a(symbol);
         if(!orig.c(Integer.valueOf(id))) {
            this.reportWarningFor((new aq()).f("Conflicting symbol ID: ").f(Integer.valueOf(id)).f(". Previously seen IDs are: ").f(orig.h().a(", ")).toString(), at);
            ah idsBySymbol = this.getIdsBySymbol();
            idsBySymbol.a(symbol, orig.b(an.a.a(b.v.a(new int[]{id}))));
         }
      } else {
         ah idsBySymbol = this.getIdsBySymbol();
         idsBySymbol.a(symbol, an.a.a(b.v.a(new int[]{id})));
      }

      T symbolsById = this.getSymbolsById();
      // If ID 7 was first recorded for y and now comes with x, the warning names y and x, and y
      // stays the symbol stored for 7.
      if(symbolsById.e(Integer.valueOf(id))) {
         T symbolsByIdView = this.getSymbolsById();
         Symbol previous = (Symbol)symbolsByIdView.a(Integer.valueOf(id));
         if(previous == null ? symbol != null : !previous.equals(symbol)) {
            this.reportWarningFor((new aq()).f("Symbol ID: ").f(Integer.valueOf(id)).f(" is attached to different symbols (").f(previous.getName()).f(" and ").f(symbol.getName()).f(").").toString(), at);
            return;
         }
      } else {
         ah symbolsByIdTable = this.getSymbolsById();
         symbolsByIdTable.a(Integer.valueOf(id), symbol);
      }
   }

   /**
    * The main object's body is checked first, then every class declaration through
    * ClassBodyChecker; both rely on the symbols that analyzeNames attached.
    */
   public void typeCheck(final Program prog, MemberScope scope) {
      TypeChecker.checkStatement(this, prog.getMain().getBody());
      prog.getBody().b(new ClassBodyChecker(this));
   }

   public G getVariableUsage() {
      return this.variableUsage;
   }

   public void setVariableUsage(G _variableUsage) {
      this.variableUsage = _variableUsage;
   }

   /**
    * The returned scope is handed on to typeCheck and to code generation by compile.
    */
   public MemberScope analyzeNames(Program prog) throws b.e.n {
      return NameAnalyzer.analyzeNames(this, prog);
   }

   /**
    * Returns the current token without consuming it.
    */
   public Token peek() {
      return this.currentToken;
   }

   public void setCurrentToken(Token _currentToken) {
      this.currentToken = _currentToken;
   }

   public Cursor parseProgram() throws b.e.n {
      return ProgramParser.parseProgram(this);
   }

   // Advances to the next token unless at end of file, skipping bad tokens.
   public void skipUntilValid() throws b.e.n {
      EofToken eof = EofToken.INSTANCE;
      TokenKind kind = this.peek().getKind();
      // At EofToken nothing is consumed, so repeated calls keep returning on the end token.
      if(eof == null ? kind != null : !eof.equals(kind)) {
         this.setCurrentToken(this.nextToken());
         // BadToken results are skipped, so currentToken never rests on one after this call.
         while(true) {
            TokenKind current = this.peek().getKind();
            BadToken bad = BadToken.INSTANCE;
            if(current == null) {
               if(bad != null) {
                  return;
               }
            } else if(!current.equals(bad)) {
               return;
            }

            this.setCurrentToken(this.nextToken());
         }
      }
   }

   public L getKeywordTable() {
      return this.keywordTable;
   }

   public char getCurrentChar() {
      return this.currentChar;
   }

   public void setCurrentChar(char _currentChar) {
      this.currentChar = _currentChar;
   }

   public int getPosition() {
      return this.position;
   }

   public void setPosition(int _position) {
      this.position = _position;
   }

   public StringBuffer getBuffer() {
      return this.buffer;
   }

   public char getSentinelChar() {
      return this.sentinelChar;
   }

   public char getNextChar() {
      return this.nextChar;
   }

   public void setNextChar(char _nextChar) {
      this.nextChar = _nextChar;
   }

   public boolean isPending() {
      return this.pending;
   }

   public void setPending(boolean _pending) {
      this.pending = _pending;
   }

   public void setKeywordTable(L _keywordTable) {
      this.keywordTable = _keywordTable;
   }

   public void setBuffer(StringBuffer _buffer) {
      this.buffer = _buffer;
   }

   public void setSentinelChar(char _sentinelChar) {
      this.sentinelChar = '\uffff';
   }

   /**
    * Lexer.scan reads and updates the scanner fields on this object, so each call moves the input
    * forward.
    */
   public Token nextToken() throws b.e.n {
      return Lexer.scan(this);
   }

   /**
    * Consumes the whole input, so after this call the parser has no tokens left to read; compile
    * never parses after listing them.
    */
   public void printTokens() throws b.e.n {
      boolean more = true;
      // The EofToken token is printed too before the loop stops.
      while(more) {
         Token token = this.nextToken();
         b.v.e((new aq()).f(b.v.g(token).a("(")).f(token.describe()).f(") ").toString());
         TokenKind kind = token.getKind();
         EofToken eof = EofToken.INSTANCE;
         if(kind == null ? eof == null : kind.equals(eof)) {
            more = false;
         }
      }

      b.v.c();
   }

   public String getInputPath() {
      return this.inputPath;
   }

   public File getInputFile() {
      return this.inputFile;
   }

   public String getInputName() {
      return this.inputName;
   }

   public b.b.q getInputSource() {
      return this.inputSource;
   }

   public void compile(final String outputPath, boolean targetLlvm) throws CodeFreezingException, b.e.n, IOException, InterruptedException {
      // A trailing file separator is added so that file names can be appended directly.
      final String outputDir = (new aq()).f(outputPath).f(System.getProperty("file.separator")).toString();
      File file;
      if(!(file = new File(outputDir)).exists()) {
         // File.mkdir creates only the last directory level; if a parent is missing, the
         // isDirectory test below fails and the run ends with the output directory error.
         file.mkdir();
      }

      if(file.isDirectory()) {
         if(CompilerFlags.INSTANCE.isTokensOnly()) {
            this.printTokens();
            // A lexical error ends the listing with exit 1, as it ends every other job.
            this.checkErrors();
            // With no lexical error, the tokens-only run ends here through b.f.p.a with argument
            // 0, before parsing.
            throw b.f.p.a(0);
         }

         H parsed = new H(this.parseProgram());
         // Parse errors are checked before the tree is used, so a partly built tree never reaches
         // analysis.
         this.checkErrors();
         Cursor tree;
         if((tree = (Cursor)parsed.d()) instanceof Program) {
            Program prog = (Program)tree;
            if(CompilerFlags.INSTANCE.isPrintAst()) {
               b.v.f(prog);
               b.v.f("");
            }

            if(CompilerFlags.INSTANCE.isPrintPretty()) {
               b.v.f(TreePrinter.instance.print(false, prog));
               b.v.f("");
            }

            // Name analysis must come before type checking, which needs the symbols it attaches;
            // each phase is followed by checkErrors so code generation only sees a tree without
            // reported errors.
            MemberScope scope = this.analyzeNames(prog);
            this.checkErrors();
            this.typeCheck(prog, scope);
            this.checkErrors();
            if(CompilerFlags.INSTANCE.isPrintSymbols()) {
               b.v.f(TreePrinter.instance.print(true, prog));
               b.v.f("");
            }

            // Stops after the analysis output, with argument 0, when only checking is wanted.
            if(CompilerFlags.INSTANCE.isStopAfterAnalysis()) {
               throw b.f.p.a(0);
            }

            // The LLVM path builds the executable and returns without writing any class files.
            if(targetLlvm) {
               this.compileWithLlvm(this.getInputName(), scope, prog, outputDir);
               return;
            }

            // Each class declaration is compiled through CompileCallback into outputDir; the main
            // object is written separately below, with b.s.a as its parent reference.
            prog.getBody().b(new CompileCallback(this, outputDir, scope));
            ClassSymbol mainSymbol = (ClassSymbol)prog.getMain().getSymbol();
            ClassFileWriter classFile = new ClassFileWriter(mainSymbol.getName(), b.s.a);
            classFile.setSourceFile(this.getInputName());
            classFile.addDefaultConstructor();
            // The main method's code is generated from the main object's body statement.
            this.generateMainCode(classFile.addMainMethod().getCodeHandler(), prog.getMain().getBody(), mainSymbol.getName());

            try {
               classFile.writeTo((new aq()).f(outputDir).f(mainSymbol.getName()).f(".class").toString());
               return;
            } catch (Exception e) {
               throw this.makeError(e.getMessage());
            }
         }

         // Reached only when the parser returned something other than a Program.
         throw b.f.p.a("Main program expected from parser.");
      }

      throw this.makeError((new aq()).f("Cannot find output directory ").f(outputDir).toString());
   }

   /**
    * Field order matters: the sources are opened first, the scanner and tables are set up next,
    * and symbolTable is built before the four type names that are derived from it.
    */
   public Compiler(final String inputPath) throws IOException {
      this.inputPath = inputPath;
      this.setErrorReported(false);
      this.setOutputName(System.getProperty("line.separator"));
      this.setSourceReader(b.b.r.a.a(this.getInputPath(), b.b.h.a.a()).a(true));
      this.setSourceHandle(this.getSourceReader().s().i());
      // sourceHandle is taken from sourceReader before this call on sourceReader.
      this.getSourceReader().w();
      M mapFactory = b.v.a.a();
      // Keyword spellings and their token kinds.
      b.J[] keywords = new b.J[]{b.v.d("object").a(ObjectKeyword.INSTANCE), b.v.d("class").a(ClassKeyword.INSTANCE), b.v.d("def").a(DefKeyword.INSTANCE), b.v.d("var").a(VarKeyword.INSTANCE), b.v.d("Unit").a(UnitKeyword.INSTANCE), b.v.d("main").a(MainKeyword.INSTANCE), b.v.d("String").a(StringKeyword.INSTANCE), b.v.d("extends").a(ExtendsKeyword.INSTANCE), b.v.d("Int").a(IntKeyword.INSTANCE), b.v.d("Bool").a(BooleanKeyword.INSTANCE), b.v.d("while").a(WhileKeyword.INSTANCE), b.v.d("if").a(IfKeyword.INSTANCE), b.v.d("else").a(ElseKeyword.INSTANCE), b.v.d("return").a(ReturnKeyword.INSTANCE), b.v.d("length").a(LengthKeyword.INSTANCE), b.v.d("true").a(TrueKeyword.INSTANCE), b.v.d("false").a(FalseKeyword.INSTANCE), b.v.d("this").a(ThisKeyword.INSTANCE), b.v.d("new").a(NewKeyword.INSTANCE), b.v.d("assert").a(AssertKeyword.INSTANCE), b.v.d("println").a(PrintlnKeyword.INSTANCE)};
      // Builds keywordTable from the keyword spelling pairs above.
      this.setKeywordTable((L)mapFactory.a(b.v.a((Object[])keywords)));
      this.setPosition(-1);
      this.setBuffer(new StringBuffer());
      this.setSentinelChar('\uffff');
      this.setPending(true);
      // Starts on a BadToken token rather than EofToken, so the first skipUntilValid call advances.
      this.setCurrentToken(TokenFactory.create(BadToken.INSTANCE));
      this.setVariableUsage(new G());
      this.setIdsBySymbol(af.a());
      this.setSymbolsById(af.a());
      this.setClassTable(af.a());
      this.setPointerSize(8);
      this.setLineSeparator(System.getProperty("line.separator"));
      this.setIndentUnit("    ");
      this.setLabelIndent("  ");
      this.setTypePrefix("%");
      this.setThisName("%.this");
      this.setArgPrefix("%p.");
      this.setLocalPrefix("%l.");
      this.setEmptyStringName("@.EMPTYSTR");
      // Receives this object before inputFile and the other input fields are set, so it can reach
      // only what has been set up so far.
      this.setSymbolTable(new ValueLowering(this, b.s.a));
      this.setIntTypeName(LlvmCodeGenerator.llvmType(IntType.instance, this.getSymbolTable()));
      this.setBoolTypeName(LlvmCodeGenerator.llvmType(BooleanType.instance, this.getSymbolTable()));
      this.setIntArrayTypeName(LlvmCodeGenerator.llvmType(IntArrayType.instance, this.getSymbolTable()));
      this.setStringTypeName(LlvmCodeGenerator.llvmType(StringType.instance, this.getSymbolTable()));
      this.inputFile = new File(inputPath);
      // Only the last path element is kept, so "src/a.tool" gives "a.tool"; it names the LLVM
      // executable and is recorded as the class file's source file.
      this.inputName = this.getInputFile().getName();
      this.inputSource = b.b.r.a.a(this.getInputFile(), b.b.h.a.a()).a(true);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
