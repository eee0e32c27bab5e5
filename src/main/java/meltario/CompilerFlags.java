/*
 * Holds one shared set of boolean switches that Compiler reads to choose debug output, symbol ID
 * checks and early stopping points. The only instance is created by the static initializer and
 * published through INSTANCE by the private constructor, with every switch false until a setter
 * changes it.
 */
package meltario;

public final class CompilerFlags {
   /**
    * Set while the class is initialized, so it is already assigned when any code first reads it
    * through the class.
    */
   public static CompilerFlags INSTANCE;
   /**
    * When true, compile only lists the tokens and stops before parsing.
    */
   private boolean tokensOnly;
   private boolean printAst;
   private boolean printPretty;
   private boolean printSymbols;
   /**
    * When true, checkSymbolId records identifier IDs and warns about clashes; when false it does
    * nothing.
    */
   private boolean checkSymbolIds;
   private boolean stopAfterAnalysis;
   private boolean printMainName;
   private boolean targetLlvm;

   public final boolean isTokensOnly() {
      return this.tokensOnly;
   }

   public final void setTokensOnly(boolean value) {
      this.tokensOnly = value;
   }

   public final boolean isPrintAst() {
      return this.printAst;
   }

   public final void setPrintAst(boolean value) {
      this.printAst = value;
   }

   public final boolean isPrintPretty() {
      return this.printPretty;
   }

   public final void setPrintPretty(boolean value) {
      this.printPretty = value;
   }

   public final boolean isPrintSymbols() {
      return this.printSymbols;
   }

   public final void setPrintSymbols(boolean value) {
      this.printSymbols = value;
   }

   public final boolean isCheckSymbolIds() {
      return this.checkSymbolIds;
   }

   public final void setCheckSymbolIds(boolean value) {
      this.checkSymbolIds = value;
   }

   public final boolean isStopAfterAnalysis() {
      return this.stopAfterAnalysis;
   }

   public final void setStopAfterAnalysis(boolean value) {
      this.stopAfterAnalysis = value;
   }

   public final boolean isPrintMainName() {
      return this.printMainName;
   }

   public final void setPrintMainName(boolean value) {
      this.printMainName = value;
   }

   public final boolean isTargetLlvm() {
      return this.targetLlvm;
   }

   public final void setTargetLlvm(boolean value) {
      this.targetLlvm = value;
   }

   private CompilerFlags() {
      // INSTANCE is assigned before the switches are set, but both happen within this one
      // constructor call during class initialization.
      INSTANCE = this;
      this.tokensOnly = false;
      this.printAst = false;
      this.printPretty = false;
      this.printSymbols = false;
      this.checkSymbolIds = false;
      this.stopAfterAnalysis = false;
      this.printMainName = false;
      this.targetLlvm = false;
   }

   static {
      // Runs once, on first use of the class, and creates the only instance.
      new CompilerFlags();
   }
}
