/*
 * Adds one field to a ClassFileWriter for each VariableSymbol passed in. The field is typed by
 * CodeGenerator's descriptor of the symbol's return type reference and named after the symbol.
 */
package meltario.codegen2;

import app.bytecode.ClassFileWriter;

import b.G;

import meltario.Compiler;
import meltario.check.VariableSymbol;

public final class FieldAdder extends b.e.f implements G {
   private final Compiler owner;
   private final ClassFileWriter mapper;

   public final Object a(Object symbol) {
      VariableSymbol member = (VariableSymbol)symbol;
      // Returns whatever addField returns, not b.e.l.a as the statement generators do.
      return this.mapper.addField(CodeGenerator.typeDescriptor(member.getReturnTypeRef()), member.getName());
   }

   public FieldAdder(Compiler owner, ClassFileWriter mapper) {
      super();
      this.owner = owner;
      this.mapper = mapper;
   }
}
