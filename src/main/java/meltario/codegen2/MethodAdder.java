package meltario.codegen2;

import app.bytecode.ClassFileWriter;
import app.bytecode.CodeVisitor;

import b.G;
import b.a.b.w;

import meltario.Compiler;
import meltario.check.MethodSymbol;
import meltario.ast.MethodDecl;

public final class MethodAdder extends b.e.f implements G {
   private final Compiler owner;
   private final ClassFileWriter mapper;

   public final Compiler getOwner() {
      return this.owner;
   }

   public final Object a(Object decl) {
      MethodDecl methodDecl = (MethodDecl)decl;
      MethodSymbol method = (MethodSymbol)methodDecl.getSymbol();
      // The mapper gets the converted return type, the method name and the scope mapped through
      // DeclaredParamDescriptor. Its code handler then goes to generateMethod with the declaration.
      CodeVisitor ch = this.mapper.addMethod(CodeGenerator.typeDescriptor(method.getReturnTypeRef()), method.getName(), (b.a.b.v)method.getScope().a(new DeclaredParamDescriptor(this), w.a.c())).getCodeHandler();
      CodeGenerator.generateMethod(this.owner, ch, methodDecl);
      return b.e.l.a;
   }

   public MethodAdder(Compiler owner, ClassFileWriter mapper) {
      super();
      this.owner = owner;
      this.mapper = mapper;
   }
}
