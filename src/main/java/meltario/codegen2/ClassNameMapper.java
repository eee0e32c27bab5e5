/*
 * Function that maps a ClassSymbol to its name; any other argument fails the cast.
 */
package meltario.codegen2;

import b.G;

import meltario.check.ClassSymbol;

public final class ClassNameMapper extends b.e.f implements G {
   public final Object a(Object value) {
      return ((ClassSymbol)value).getName();
   }
}
