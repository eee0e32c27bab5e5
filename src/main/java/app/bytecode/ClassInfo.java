/*
 * Constant-pool entry holding one short index, written as one byte from b() followed by that
 * short. equals, e_ and b_(int) all use this single field, so two entries are equal exactly when
 * their indices match.
 */
package app.bytecode;

public final class ClassInfo extends ConstantPoolEntry implements b.B, b.G {
   private final short nameIndex;
   
   public final b.a.y d_() {
      return b.c.v.a(this);
   }
   
   public final ByteWriter writeTo(ByteWriter sink) {
      ByteWriter afterTag = sink.writeByte(b());
      return afterTag.writeShort(nameIndex);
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
      // Same object is equal at once; otherwise the argument must be a ClassInfo with the same
      // nameIndex, and other.b_(this) must accept this object, which it always does since
      // ClassInfo is final.
      if (this != o) {
         boolean equal;
         if ((o instanceof ClassInfo)) {
            ClassInfo other = (ClassInfo)o;
            if (other.nameIndex == nameIndex) {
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
      return "CPClassInfo";
   }
   
   public final int e_() {
      return 1;
   }
   
   /**
    * Index 0 is the only valid position, matching e_() returning 1; any other index throws with
    * that index as the message, e.g. b_(1) throws with message 1.
    */
   public final Object b_(final int i) {
      Object element;
      switch (i) {
      case 0: 
         element = Short.valueOf(nameIndex);
         break ;
      default: 
         throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
      }
      return element;
   }
   
   public final boolean b_(Object o) {
      return o instanceof ClassInfo;
   }
   
   public ClassInfo(final short index) {
      super(ConstantTags.INSTANCE.getClassTag());
      this.nameIndex = index;
   }
}
