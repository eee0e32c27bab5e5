/*
 * Field entry that writes the access flags, name index and descriptor index as shorts, then a
 * short from attributes.b(), then the attribute sequence through writeSequence. The same four
 * values form equality and the b_(int) view, whose positions 0 to 3 follow the write order. Unlike
 * the constant-pool entries it writes no leading tag byte.
 */
package app.bytecode;

public final class FieldInfo implements Emittable, b.B, b.G {
   private short accessFlags;
   private final short nameIndex;
   private final short descriptorIndex;
   private final b.a.af attributes;
   
   public final b.a.y d_() {
      return b.c.v.a(this);
   }
   
   public final ByteWriter writeTo(ByteWriter sink) {
      ByteWriter afterFlags = sink.writeShort(accessFlags);
      ByteWriter afterName = afterFlags.writeShort(nameIndex);
      ByteWriter afterDescriptor = afterName.writeShort(descriptorIndex);
      // The cast keeps only the low 16 bits of attributes.b(), so a result of 65536 is written as
      // 0.
      ByteWriter afterCount = afterDescriptor.writeShort((short) attributes.b());
      return afterCount.writeSequence(attributes);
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
         if ((o instanceof FieldInfo)) {
            FieldInfo other = (FieldInfo)o;
            b.a.af otherAttributes = other.attributes;
            boolean matches;
            if (other.accessFlags == accessFlags) {
               if (other.nameIndex == nameIndex) {
                  if (other.descriptorIndex == descriptorIndex) {
                     b.a.af ownAttributes = attributes;
                     // A null attributes on both sides counts as equal, a null on one side only
                     // makes the objects differ, and two non-null values are compared with their
                     // own equals.
                     if (otherAttributes == null ? ownAttributes == null : otherAttributes.equals(ownAttributes)) {
                        matches = true;
                     } else {
                        matches = false;
                     }
                  } else {
                     matches = false;
                  }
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
      return "FieldInfo";
   }
   
   public final int e_() {
      return 4;
   }
   
   public final Object b_(final int i) {
      Object element;
      switch (i) {
      case 0: 
         element = Short.valueOf(accessFlags);
         break ;
      case 1: 
         element = Short.valueOf(nameIndex);
         break ;
      case 2: 
         element = Short.valueOf(descriptorIndex);
         break ;
      case 3: 
         // Returns the stored attributes object itself, the same one writeTo passes to
         // writeSequence.
         element = attributes;
         break ;
      default: 
         throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
      }
      return element;
   }
   
   public final boolean b_(Object o) {
      return o instanceof FieldInfo;
   }
   
   public FieldInfo(final short accessFlags, final short nameIndex, final short descriptorIndex, final b.a.af attributes) {
      super();
      this.accessFlags = accessFlags;
      this.nameIndex = nameIndex;
      this.descriptorIndex = descriptorIndex;
      this.attributes = attributes;
   }
}
