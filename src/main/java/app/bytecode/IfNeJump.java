/*
 * A named jump built on Jump with IfneInsn.INSTANCE as the instruction written first. The offset
 * follows as a signed 16-bit value, and out-of-range offsets throw. Its size is fixed at 3. The
 * name is exposed as the single element through e_ and b_(int), and equality compares it alone.
 */
package app.bytecode;

public final class IfNeJump extends Jump implements b.B, b.G {
   public IfNeJump(String name) {
      super(IfneInsn.INSTANCE);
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
      // Equal when names match, with null matching null, and the other is an IfNeJump. The offset
      // plays no part, so same-named instances are equal.
      if(this != other) {
         if(other instanceof IfNeJump) {
            IfNeJump that = (IfNeJump)other;
            String otherName = that.name;

            if((otherName == null ? this.name == null : otherName.equals(this.name)) && ((IfNeJump)other).b_(this)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public String f() {
      return "IfNe";
   }

   public int e_() {
      return 1;
   }

   public Object b_(int i) {
      switch(i) {
      case 0:
         return this.name;
      default:
         // Only index 0 is valid; any other index throws, matching the count from e_.
         throw new IndexOutOfBoundsException(String.valueOf(i));
      }
   }

   public boolean b_(Object other) {
      return other instanceof IfNeJump;
   }


   public b.a.y d_() {
      return b.c.v.a((b.B)this);
   }
}
