package meltario.codegen2;

import b.G;
import b.J;
import b.a.b.L;
import b.q;
import b.v;

import meltario.ast.Formal;

public final class ParamSlotAllocator extends b.e.i implements G {
   // Adds the parameter's name with the current slot to the map and moves on to the next slot
   public final Object a(Object acc, Object param) {
      J pair = (J)acc;
      Formal formal = (Formal)param;
      // A null accumulator is never treated as an empty start; it always ends in the throw below.
      if (pair != null) {
         J copy = new J(pair.a_3, pair.b_3);
         L chain = (L)copy.a_3;
         int index = copy.d();
         // Returns index + 1 with the updated map, so slot 1 for one parameter becomes 2 for the
         // next.
         return new J(chain.b(v.d(formal.getIdentifier().getSymbol().getName()).a(Integer.valueOf(index))), index + 1);
      }
      throw new q(pair);
   }
}
