/*
 * Maps the primitive array type names T_BOOLEAN through T_LONG to codes 4 through 11, and turns a
 * name into an IntValueOp that emits NEWARRAY followed by that code as a byte.
 */
package app.bytecode;

public final class ArrayTypeResolver {
   public static ArrayTypeResolver INSTANCE;

   static {
      new ArrayTypeResolver();
   }

   public final b.l resolve(String typeName) {
      // For example, "T_INT" looks up 10, a.a_2.e converts it to an int, and the result is new
      // IntValueOp(10).
      return new IntValueOp(a.a_2.e(this.typeCodes.a(typeName)));
   }

   private final b.a.b.L typeCodes;

   public ArrayTypeResolver() { ArrayTypeResolver.this.INSTANCE = this;
      this.typeCodes = (b.a.b.L)b.v.a.a().a(b.v.a((Object[])new b.J[]{b.v.a.d("T_BOOLEAN").a(Integer.valueOf(4)), b.v.a.d("T_CHAR").a(Integer.valueOf(5)), b.v.a.d("T_FLOAT").a(Integer.valueOf(6)), b.v.a.d("T_DOUBLE").a(Integer.valueOf(7)), b.v.a.d("T_BYTE").a(Integer.valueOf(8)), b.v.a.d("T_SHORT").a(Integer.valueOf(9)), b.v.a.d("T_INT").a(Integer.valueOf(10)), b.v.a.d("T_LONG").a(Integer.valueOf(11))}));
   }
}
