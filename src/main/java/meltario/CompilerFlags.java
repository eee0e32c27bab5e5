package meltario;

/**
 * A single shared set of command-line switches, reached through INSTANCE.
 */
public final class CompilerFlags {
   /**
    * Assigned by the constructor when the class is loaded, not by a field initializer.
    */
   public static CompilerFlags INSTANCE;
   private boolean tokensOnly;
   private boolean printAst;
   private boolean printTree;
   private boolean printSymbols;
   private boolean checkSymbolIds;
   private boolean stopAfterAnalysis;
   private boolean extraFlag;
   private boolean otherFlag;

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

   public final boolean isPrintTree() {
      return this.printTree;
   }

   public final void setPrintTree(boolean value) {
      this.printTree = value;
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

   public final boolean isExtraFlag() {
      return this.extraFlag;
   }

   public final void setExtraFlag(boolean value) {
      this.extraFlag = value;
   }

   public final boolean isOtherFlag() {
      return this.otherFlag;
   }

   public final void setOtherFlag(boolean value) {
      this.otherFlag = value;
   }

   /**
    * The constructor publishes itself through INSTANCE and starts with every flag false.
    */
   private CompilerFlags() {
      INSTANCE = this;
      this.tokensOnly = false;
      this.printAst = false;
      this.printTree = false;
      this.printSymbols = false;
      this.checkSymbolIds = false;
      this.stopAfterAnalysis = false;
      this.extraFlag = false;
      this.otherFlag = false;
   }

   static {
      // Creates the only instance when CompilerFlags is first used.
      new CompilerFlags();
   }
}
