/*
 * Attribute that writes a short from getOpcode, a length int, an entry count and then each entry
 * as two shorts in the order of the key from LineEntryOffset. setCodeBuffer replaces the buffer
 * that getCodeLength counts.
 */
package app.bytecode;

public final class LineNumberTableAttributeInfo extends InsnNode {
   private b.a.b.L codeBuffer;
   
   private int getCodeLength() {
      return codeBuffer.b();
   }
   
   public final void setCodeBuffer(b.a.af entries) {
      codeBuffer = entries.a(b.v.a.d());
   }
   
   @Override
   public final ByteWriter writeTo(ByteWriter sink) {
      int codeLength = getCodeLength();
      // For n entries the length is 2 + 4n, covering the count short and four bytes per entry;
      // getSize adds six header bytes, giving 8 + 4n, e.g. 24 for 4 entries.
      ByteWriter afterLength = sink.writeShort(super.getOpcode()).writeInt(2 + (codeLength << 2));
      afterLength.writeShort(Narrowing.toShort(codeLength));
      // entries sorted by their first component, each written as two shorts
      ((b.a.w) ((b.a.ar) codeBuffer.C().a(new LineEntryOffset(), b.c.q.a_3)).i(new NonNullFilter())).b(new LineEntryWriter(sink));
      return sink;
   }
   
   @Override
   public final int getSize() {
      return 8 + (getCodeLength() << 2);
   }
   
   public LineNumberTableAttributeInfo(short opcode) {
      super(opcode, b.a.b.V.a);
      b.v.a.a();
      codeBuffer = b.a.b.M.a();
   }
}
