/*
 * Constant-pool entry pairing a class index with a name-and-type index, both shorts, written after
 * one byte from b(). These two shorts are its only state, so equality, the b_(int) view at
 * positions 0 and 1 and the written bytes all use the same pair in the same order.
 * getNameAndTypeIndex exposes the second index alone.
 */
package app.bytecode;

public final class FieldRefInfo extends ConstantPoolEntry implements b.B, b.G {
   private final short classIndex;
   private final short nameAndTypeIndex;
   
   public final b.a.y d_() {
      return b.c.v.a(this);
   }
   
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
      // Each index is compared in its own slot, so an entry built as (3, 7) equals another (3, 7)
      // but not one built as (7, 3).
      if (this != o) {
         boolean equal;
         if ((o instanceof FieldRefInfo)) {
            FieldRefInfo other = (FieldRefInfo)o;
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
      return "CPFieldRefInfo";
   }
   
   public final int e_() {
      return 2;
   }
   
   public final Object b_(final int i) {
      Object element;
      switch (i) {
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
      return o instanceof FieldRefInfo;
   }
   
   public FieldRefInfo(final short classIndex, final short nameAndTypeIndex) {
      // The tag comes from ConstantTags.INSTANCE, while DoubleInfo and LongInfo pass literal bytes
      // to the same superclass.
      super(ConstantTags.INSTANCE.getFieldRefTag());
      this.classIndex = classIndex;
      this.nameAndTypeIndex = nameAndTypeIndex;
   }
}
