/*
 * Attribute holding one source-file index, written as the short from getOpcode, the int 2 and then
 * the index. Equality and the b_(int) view use the getOpcode value and the index, at positions 0
 * and 1.
 */
package app.bytecode;

public final class SourceFileAttributeInfo extends InsnNode implements b.B, b.G {
   private final short sourceFileIndex;
   
   public final b.a.y d_() {
      return b.c.v.a(this);
   }
   
   @Override
   public final short getOpcode() {
      // Declared final here and returns the inherited value unchanged.
      return super.getOpcode();
   }
   
   @Override
   public final ByteWriter writeTo(ByteWriter sink) {
      // The constant length 2 matches the single short written after it.
      ByteWriter afterLength = sink.writeShort(super.getOpcode()).writeInt(2);
      return afterLength.writeShort(sourceFileIndex);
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
         if ((o instanceof SourceFileAttributeInfo)) {
            SourceFileAttributeInfo other = (SourceFileAttributeInfo)o;
            boolean matches;
            // The opcode takes part in equality, so instances built as (1, 5) and (2, 5) differ
            // despite the same sourceFileIndex.
            if (other.getOpcode() == getOpcode()) {
               if (other.sourceFileIndex == sourceFileIndex) {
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
      return "SourceFileAttributeInfo";
   }
   
   public final int e_() {
      return 2;
   }
   
   public final Object b_(final int i) {
      Object element;
      switch (i) {
      case 0: 
         element = Short.valueOf(super.getOpcode());
         break ;
      case 1: 
         element = Short.valueOf(sourceFileIndex);
         break ;
      default: 
         throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
      }
      return element;
   }
   
   public final boolean b_(Object o) {
      return o instanceof SourceFileAttributeInfo;
   }
   
   public SourceFileAttributeInfo(short opcode, final short index) {
      // Passes b.a.b.V.a to InsnNode along with the opcode, as LineNumberTableAttributeInfo does.
      super(opcode, b.a.b.V.a);
      this.sourceFileIndex = index;
   }
}
