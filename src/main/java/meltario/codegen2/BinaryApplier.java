package meltario.codegen2;

import app.bytecode.bm;

import b.G;

import meltario.Compiler;
import meltario.check.VariableSymbol;

public final class BinaryApplier extends b.e.f implements G {
   private final Compiler owner;
   private final bm mapper;

   public final Object a(Object symbol) {
      VariableSymbol member = (VariableSymbol)symbol;
      // The mapper gets the converted return type first and the member name second. Inputs must be
      // VariableSymbols.
      return this.mapper.a(b.a.a.c.a(member.getReturnTypeRef()), member.getName());
   }

   public BinaryApplier(Compiler owner, bm mapper) {
      this.owner = owner;
      this.mapper = mapper;
      super();
   }
}
