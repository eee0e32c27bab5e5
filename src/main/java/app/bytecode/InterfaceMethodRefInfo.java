/*
 * Constant-pool entry pairing a class index with a name-and-type index, written as one byte from
 * b() and then the two shorts in that order. It has the same shape as FieldRefInfo, but each
 * equals checks its own class, so entries of the two classes never compare equal even with the
 * same indices. The tag from ConstantTags and the name from f() also differ.
 */
package app.bytecode;

public final class InterfaceMethodRefInfo extends ConstantPoolEntry implements b.B, b.G {
   private final short classIndex;
   private final short nameAndTypeIndex;
   
   public final b.a.y d_() {
      return b.c.v.a(this);
   }
   
   /**
    * Returns only the second index, e.g. 7 for an entry built as (3, 7); the class index has no
    * getter here.
    */
   public final short getNameAndTypeIndex() {
      return nameAndTypeIndex;
   }
   
   public final ByteWriter writeTo(ByteWriter sink) {
      ByteWriter afterTag = sink.writeByte(b());
      ByteWriter afterClass = afterTag.writeShort(classIndex);
      return afterClass.writeShort(nameAndTypeIndex);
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
         if ((o instanceof InterfaceMethodRefInfo)) {
            InterfaceMethodRefInfo other = (InterfaceMethodRefInfo)o;
            boolean matches;
            if (other.classIndex == classIndex) {
               if (other.nameAndTypeIndex == nameAndTypeIndex) {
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
      return "CPInterfaceMethodRefInfo";
   }
   
   public final int e_() {
      return 2;
   }
   
   public final Object b_(final int i) {
      Object element;
      switch (i) {
      // Positions follow the write order: 0 is classIndex and 1 is nameAndTypeIndex, both boxed as
      // Short.
      case 0: 
         element = Short.valueOf(classIndex);
         break ;
      case 1: 
         element = Short.valueOf(nameAndTypeIndex);
         break ;
      default: 
         throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
      }
      return element;
   }
   
   public final boolean b_(Object o) {
      return o instanceof InterfaceMethodRefInfo;
   }
   
   public InterfaceMethodRefInfo(final short classIndex, final short nameAndTypeIndex) {
      super(ConstantTags.INSTANCE.getInterfaceMethodRefTag());
      this.classIndex = classIndex;
      this.nameAndTypeIndex = nameAndTypeIndex;
   }
}
