package meltario.codegen;

import java.io.FileOutputStream;
import java.io.IOException;

import meltario.check.ClassSymbol;
import meltario.check.MemberScope;
import meltario.ast.Program;

/**
 * The LLVM settings and entry points the compiler provides; codegen.LlvmCodeGenerator and the writers in this
 * package read the settings while they emit a module.
 */
public interface LlvmCodeGeneration {
	String newline();
	String indent();
	String labelIndent();
	String getTypePrefix();
	String thisName();
	String argPrefix();
	String localPrefix();
	String getEmptyStringName();
	String intType();
	String boolType();
	String intArrayType();
	String stringType();
	int pointerSize();
	LlvmContext names();
	ClassType layout(ClassSymbol clazz);
	void emitLlvm(FileOutputStream out, MemberScope cu, Program prog) throws IOException;
	void compileWithLlvm(String srcName, MemberScope cu, Program prog, String parentDir) throws b.e.n, IOException, InterruptedException;
}
