/*
 * Folds a method's local declarations into the name-to-slot map, asking the code visitor for one
 * fresh slot per declaration.
 */
package meltario.codegen2;

import app.bytecode.CodeVisitor;

import b.G;
import b.a.b.L;
import b.v;

import meltario.check.Linkable;
import meltario.check.VariableSymbol;
import meltario.ast.VarDecl;

public final class LocalSlotAllocator extends b.e.i implements G {
   private final CodeVisitor counter;

   // Adds the variable's name with a fresh local slot to the map
   public final Object a(Object map, Object decl) {
      Linkable linkable = (VarDecl)decl;
      // Each call draws a new slot from counter, so the slot numbers follow the fold order.
      return ((L)map).b(v.d(((VariableSymbol)linkable.getSymbol()).getName()).a(Integer.valueOf(this.counter.getFreshVar())));
   }

   public LocalSlotAllocator(CodeVisitor counter) {
      super();
      this.counter = counter;
   }
}
