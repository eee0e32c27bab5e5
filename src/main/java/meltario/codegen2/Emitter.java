package meltario.codegen2;

import app.bytecode.CodeFreezingException;
import app.bytecode.CodeVisitor;

import b.e.n;

import meltario.check.MemberScope;
import meltario.check.TypedSymbol;
import meltario.ast.ClassDecl;

/**
 * JVM code generation: implementations write the class file of one class and the code of the main
 * method. The code itself is written by CodeGenerator.
 */
public interface Emitter {
	void generateClassFile(String name, MemberScope scope, ClassDecl classDecl, String dst);
	void generateMainCode(CodeVisitor codeHandler, TypedSymbol statement, String className) throws CodeFreezingException, n;

}
