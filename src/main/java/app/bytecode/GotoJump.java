/*
 * A named unconditional jump. The constructor hands GotoInsn.INSTANCE to Jump, which writes that
 * instruction and then the offset as a signed 16-bit value, with a fixed size of 3. The name is
 * the only element b_ exposes and the only field that equality compares.
 */
package app.bytecode;

public final class GotoJump extends Jump implements b.B, b.G {
   public GotoJump(String name) {
      super(GotoInsn.INSTANCE);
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
      // Equal when the names match, with null matching null, and the other is a GotoJump. The
      // offset is ignored, so same-named jumps are equal.
      if(this != other) {
         if(other instanceof GotoJump) {
            GotoJump that = (GotoJump)other;
            String otherName = that.name;

            if((otherName == null ? this.name == null : otherName.equals(this.name)) && ((GotoJump)other).b_(this)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public String f() {
      return "Goto";
   }

   public int e_() {
      return 1;
   }

   public Object b_(int i) {
      switch(i) {
      case 0:
         return this.name;
      default:
         throw new IndexOutOfBoundsException(String.valueOf(i));
      }
   }

   public boolean b_(Object other) {
      return other instanceof GotoJump;
   }

   public b.a.y d_() {
      return b.c.v.a((b.B)this);
   }
}
