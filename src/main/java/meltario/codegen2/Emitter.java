package meltario.codegen2;

import app.bytecode.br;
import app.bytecode.bu;

import b.e.n;

import meltario.check.MemberScope;
import meltario.check.TypedSymbol;
import meltario.ast.ClassDecl;

/**
 * Implementations report a message tied to a method, class and file, and emit statements for an
 * owner.
 */
public interface Emitter {
	void emitInfo(String message, MemberScope method, ClassDecl classDecl, String fileName);
	void emitStatement(bu chClass, TypedSymbol owner, String ownerName) throws br, n;

}
