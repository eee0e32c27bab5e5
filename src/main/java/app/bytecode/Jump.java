package app.bytecode;

/**
 * A branch that writes its target opcode followed by a signed 16-bit offset set via setOffset.
 */
public abstract class Jump implements Emittable {
   private final Instruction target;

   public final Instruction getTarget() {
      return this.target;
   }

   public abstract String getName();


   /**
    * Fixed size of 3, counting the two offset bytes written by writeTo.
    */
   public final int getSize() {
      return 3;
   }

   private int offset;

   public final int getOffset() {
      return this.offset;
   }

   public final void setOffset(int offset) {
      this.offset = offset;
   }

   public final ByteWriter writeTo(ByteWriter sink) {
      // the offset is written as a signed 16-bit value
      if(this.offset > 32767 || this.offset < -32768) {
         // For example, an offset of 40000 ends up here. The message includes this jump's
         // toString.
         StringBuilder message = (new StringBuilder()).append("Unsupported long jump.");

         throw b.f.p.a(message.append(this).toString());
      } else {
         // The target is written before the offset, so the bytes come out in opcode-then-offset
         // order.
         ByteWriter written = this.target.writeTo(sink);
         return written.writeShort((short)this.offset);
      }
   }

   public Jump(Instruction target) {
      this.target = target;
   }
}
