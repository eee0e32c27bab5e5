/*
 * A named jump carrying IfeqInsn.INSTANCE as its Jump instruction. Jump writes that instruction,
 * then the offset as a signed 16-bit value, and reports size 3. Equality compares only the name,
 * which e_ and b_(int) expose as the single element.
 */
package app.bytecode;

public final class IfEqJump extends Jump implements b.B, b.G {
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
      // Equal when names match, with null matching null, and the other is also an IfEqJump. The
      // offset is not compared, so same-named instances are equal.
      if(this != other) {
         if(other instanceof IfEqJump) {
            IfEqJump that = (IfEqJump)other;
            String otherName = that.name;

            if((otherName == null ? this.name == null : otherName.equals(this.name)) && ((IfEqJump)other).b_(this)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public String f() {
      return "IfEq";
   }

   /**
    * The count of 1 matches b_(int), which accepts only index 0.
    */
   public int e_() {
      return 1;
   }

   public Object b_(int i) {
      switch(i) {
      case 0:
         return this.name;
      default:
         // Any index other than 0 throws, for example 1 or -1.
         throw new IndexOutOfBoundsException(String.valueOf(i));
      }
   }

   public boolean b_(Object other) {
      return other instanceof IfEqJump;
   }

   public b.a.y d_() {
      return b.c.v.a((b.B)this);
   }

   public IfEqJump(String name) {
      super(IfeqInsn.INSTANCE);
      this.name = name;
   }
}
