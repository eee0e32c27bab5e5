/*
 * A named jump whose Jump instruction is IfIcmpltInsn.INSTANCE. On write, Jump emits the
 * instruction followed by the offset cast to a short. An offset of 40000, being above 32767,
 * throws instead. The name is the one element: e_ gives 1, and b_(int) returns it for index 0.
 */
package app.bytecode;

public final class IfIcmpLtJump extends Jump implements b.B, b.G {
   public IfIcmpLtJump(String name) {
      super(IfIcmpltInsn.INSTANCE);
      this.name = name;
   }

   private final String name;

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public int hashCode() {
      return b.e.s.b(this);
   }

   @Override
   public String toString() {
      return b.e.s.a(this);
   }

   @Override
   public boolean equals(Object other) {
      // Equal when names match, with null matching null, and the other is an IfIcmpLtJump. The
      // offset is not compared, so two same-named instances are equal.
      if(this != other) {
         if(other instanceof IfIcmpLtJump) {
            IfIcmpLtJump that = (IfIcmpLtJump)other;
            String otherName = that.name;

            if((otherName == null ? this.name == null : otherName.equals(this.name)) && ((IfIcmpLtJump)other).b_(this)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public String f() {
      return "If_ICmpLt";
   }

   public int e_() {
      return 1;
   }

   public Object b_(int i) {
      switch(i) {
      case 0:
         return this.name;
      default:
         // Any other index, such as 2, throws IndexOutOfBoundsException with that index as its
         // message.
         throw new IndexOutOfBoundsException(String.valueOf(i));
      }
   }

   public boolean b_(Object other) {
      return other instanceof IfIcmpLtJump;
   }

   public b.a.y d_() {
      return b.c.v.a((b.B)this);
   }
}
