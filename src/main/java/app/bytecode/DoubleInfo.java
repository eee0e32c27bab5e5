/*
 * Constant-pool entry for a double held as two ints, written as one byte from b() and then the
 * high int and the low int. Equality compares both halves and nothing else, and b_(int) exposes
 * them at positions 0 and 1, matching e_() returning 2.
 */
package app.bytecode;

public final class DoubleInfo extends ConstantPoolEntry implements b.B, b.G {
   private int highBits;
   private int lowBits;
   
   public final b.a.y d_() {
      return b.c.v.a(this);
   }
   
   public final ByteWriter writeTo(ByteWriter sink) {
      ByteWriter afterTag = sink.writeByte(b());
      // The high int goes before the low int; swapping these two writes would reverse the halves
      // of the stored value.
      ByteWriter afterHigh = afterTag.writeInt(highBits);
      return afterHigh.writeInt(lowBits);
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
      // Equal highBits and lowBits make two entries equal; other.b_(this) then only confirms this
      // is a DoubleInfo, which always holds because the class is final.
      if (this != o) {
         boolean equal;
         if ((o instanceof DoubleInfo)) {
            DoubleInfo other = (DoubleInfo)o;
            boolean matches;
            if (other.highBits == highBits) {
               if (other.lowBits == lowBits) {
                  matches = true;
               } else {
                  matches = false;
               }
            } else {
               matches = false;
            }
            if (matches) {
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
      return "CPDoubleInfo";
   }
   
   public final int e_() {
      return 2;
   }
   
   public final Object b_(final int i) {
      Object element;
      switch (i) {
      case 0: 
         element = Integer.valueOf(highBits);
         break ;
      case 1: 
         element = Integer.valueOf(lowBits);
         break ;
      default: 
         throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
      }
      return element;
   }
   
   public final boolean b_(Object o) {
      return o instanceof DoubleInfo;
   }
   
   public DoubleInfo() { super((byte) 6); } // 6 is the class-file tag of a double entry
}
