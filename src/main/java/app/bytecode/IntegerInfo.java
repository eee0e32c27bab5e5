/*
 * Constant-pool entry for one int value, written as one byte from b() followed by the int.
 * Equality and the single-position b_(int) view use only that value, so IntegerInfo(5) equals any
 * other IntegerInfo(5).
 */
package app.bytecode;

public final class IntegerInfo extends ConstantPoolEntry implements b.B, b.G {
   private final int value;
   
   public final b.a.y d_() {
      return b.c.v.a(this);
   }
   
   public final ByteWriter writeTo(ByteWriter sink) {
      ByteWriter afterTag = sink.writeByte(b());
      return afterTag.writeInt(value);
   }
   
   @Override
   public final int hashCode() {
      return b.e.s.b(this);
   }
   
   @Override
   public final String toString() {
      return b.e.s.a(this);
   }
   
   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         boolean equal;
         if ((o instanceof IntegerInfo)) {
            IntegerInfo other = (IntegerInfo)o;
            // Besides a matching value, other.b_(this) must accept this object, which holds for
            // any IntegerInfo.
            if (other.value == value) {
               equal = other.b_(this);
            } else {
               equal = false;
            }
         } else {
            equal = false;
         }
         if (!equal) {
            return false;
         }
      }
      return true;
   }
   
   public final String f() {
      return "CPIntegerInfo";
   }
   
   public final int e_() {
      return 1;
   }
   
   public final Object b_(final int i) {
      Object element;
      switch (i) {
      // Position 0 returns the value boxed as Integer; b_(1) reaches the default branch and throws
      // with message 1.
      case 0: 
         element = Integer.valueOf(value);
         break ;
      default: 
         throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
      }
      return element;
   }
   
   public final boolean b_(Object o) {
      return o instanceof IntegerInfo;
   }
   
   public IntegerInfo(final int n) {
      super(ConstantTags.INSTANCE.getIntegerTag());
      this.value = n;
   }
}
