/*
 * Constant-pool entry for a long held as two ints, written as one byte from b() followed by the
 * high int and then the low int. Equality uses only the two halves, and b_(int) returns them at
 * positions 0 and 1, matching e_() returning 2. Its layout matches DoubleInfo, but entries of the
 * two classes never compare equal because each equals checks its own class.
 */
package app.bytecode;

public final class LongInfo extends ConstantPoolEntry implements b.B, b.G {
   private int highBits;
   private int lowBits;
   
   public final b.a.y d_() {
      return b.c.v.a(this);
   }
   
   public final ByteWriter writeTo(ByteWriter sink) {
      ByteWriter afterTag = sink.writeByte(b());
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
      if (this != o) {
         boolean equal;
         if ((o instanceof LongInfo)) {
            LongInfo other = (LongInfo)o;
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
      return "CPLongInfo";
   }
   
   public final int e_() {
      return 2;
   }
   
   public final Object b_(final int i) {
      Object element;
      switch (i) {
      // Position 0 is highBits and position 1 is lowBits, both boxed as Integer; b_(2) throws with
      // message 2.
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
      return o instanceof LongInfo;
   }
   
   public LongInfo() { super((byte) 5); } // 5 is the class-file tag of a long entry
}
