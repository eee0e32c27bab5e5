/*
 * Method entry that writes the access flags, name index and descriptor index as shorts, then a
 * short from attributes.b(), then the attribute sequence through writeSequence. Unlike FieldInfo,
 * its flags can change after construction through setAccessFlags, and isStatic reads the current
 * flags, which MethodBuilder uses to build and guard its CodeVisitor. Equality and the b_(int)
 * view use all four values in write order.
 */
package app.bytecode;

public final class MethodInfo implements Emittable, b.B, b.G {
   private short accessFlags;
   private final short nameIndex;
   private final short descriptorIndex;
   private final b.a.af attributes;
   
   public final b.a.y d_() {
      return b.c.v.a(this);
   }
   
   public final void setAccessFlags(final short flags) {
      // Any short is accepted without checks; because equals compares accessFlags, changing them
      // also changes which MethodInfo objects compare equal to this one.
      this.accessFlags = flags;
   }
   
   public final ByteWriter writeTo(ByteWriter sink) {
      ByteWriter afterFlags = sink.writeShort(accessFlags);
      ByteWriter afterName = afterFlags.writeShort(nameIndex);
      ByteWriter afterDescriptor = afterName.writeShort(descriptorIndex);
      // The cast keeps the low 16 bits of attributes.b(), so 65536 is written as 0.
      ByteWriter afterCount = afterDescriptor.writeShort((short) attributes.b());
      return afterCount.writeSequence(attributes);
   }
   
   public final boolean isStatic() {
      boolean result;
      // Tests the static bit from AccessFlags: flags 9 give 9 & 8 = 8, so true; flags 1 give 0, so
      // false.
      if ((short) (accessFlags & AccessFlags.instance.staticFlag()) != 0) {
         result = true;
      } else {
         result = false;
      }
      return result;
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
         if ((o instanceof MethodInfo)) {
            MethodInfo other = (MethodInfo)o;
            b.a.af otherAttributes = other.attributes;
            boolean matches;
            if (other.accessFlags == accessFlags) {
               if (other.nameIndex == nameIndex) {
                  if (other.descriptorIndex == descriptorIndex) {
                     b.a.af ownAttributes = attributes;
                     // A null attributes on both sides counts as equal, and a null on one side
                     // only makes the objects differ.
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
      return "MethodInfo";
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
         // Returns the stored attributes object itself.
         element = attributes;
         break ;
      default: 
         throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
      }
      return element;
   }
   
   public final boolean b_(Object o) {
      return o instanceof MethodInfo;
   }
   
   public MethodInfo(final short accessFlags, final short nameIndex, final short descriptorIndex, final b.a.af attributes) {
      super();
      this.accessFlags = accessFlags;
      this.nameIndex = nameIndex;
      this.descriptorIndex = descriptorIndex;
      this.attributes = attributes;
   }
}
