/*
 * A named position marker in an instruction sequence. It reports size 0, and writeTo returns the
 * sink untouched, so it adds no bytes. Equality compares the name only, and b_(int) exposes the
 * name as its one element, as in the jump classes.
 */
package app.bytecode;

public final class LabelInsn implements b.B, b.G, Emittable {
   public LabelInsn(String name) {
      this.name = name;
      // The size is always 0, matching writeTo, which emits nothing.
      this.size = 0;
   }

   private final String name;
   public String getName() {
      return this.name;
   }

   private final int size;
   public int getSize() {
      return this.size;
   }

   // a label emits no bytes
   public ByteWriter writeTo(ByteWriter sink) {
      return sink;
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
      // Equal when the names match, with null matching null, and the other is a LabelInsn, so two
      // labels with the same name are equal.
      if(this != other) {
         if(other instanceof LabelInsn) {
            LabelInsn that = (LabelInsn)other;
            String otherName = that.name;

            if((otherName == null ? this.name == null : otherName.equals(this.name)) && ((LabelInsn)other).b_(this)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public String f() {
      return "Label";
   }

   public int e_() {
      return 1;
   }

   public Object b_(int i) {
      switch(i) {
      case 0:
         return this.name;
      default:
         // Any index other than 0 throws, since e_ reports a single element.
         throw new IndexOutOfBoundsException(String.valueOf(i));
      }
   }

   public boolean b_(Object other) {
      return other instanceof LabelInsn;
   }

   public b.a.y d_() {
      return b.c.v.a((b.B)this);
   }
}
