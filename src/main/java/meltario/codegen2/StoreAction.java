package meltario.codegen2;

import app.bytecode.bu;

import b.G;
import b.a.b.L;

import meltario.Compiler;
import meltario.check.TypedSymbol;

public final class StoreAction extends b.e.f implements G {
   private final Compiler owner;
   private final bu context;
   private final L op;
   private final String name;

   /**
    * Same inputs as ValueStoreAction, but they go to b.a.a.c.a instead of b.a.a.c.b. The argument
    * must be a TypedSymbol.
    */
   public final Object a(Object symbol) {
      TypedSymbol s;
      StoreAction v;
      String n;
      L op;
      bu cH;
      Compiler i;
      b.a.a.c.a(i = (v = this).owner, (TypedSymbol)(s = (TypedSymbol)symbol), cH = v.context, op = v.op, n = v.name);
      return b.e.l.a;
   }

   public StoreAction(Compiler owner, bu context, L op, String name) {
      this.owner = owner;
      this.context = context;
      this.op = op;
      this.name = name;
      super();
   }
}
