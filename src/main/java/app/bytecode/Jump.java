package app.bytecode;

/**
 * A branch that writes its target opcode followed by a signed 16-bit offset set via setOffset.
 */
public abstract class Jump implements b.a.a_2 {
   private final Instruction target;

   public final Instruction getTarget() {
      return this.target;
   }

   public abstract String getName();


   /**
    * Fixed size of 3, counting the two offset bytes written by a.
    */
   public final int b() {
      return 3;
   }

   private int offset;

   public final int getOffset() {
      return this.offset;
   }

   public final void setOffset(int offset) {
      this.offset = offset;
   }

   public final InstructionSink a(InstructionSink sink) {
      // the offset is written as a signed 16-bit value
      if(this.offset > 32767 || this.offset < -32768) {
         // For example, an offset of 40000 ends up here. The message includes this jump's
         // toString.
         StringBuilder message = (new StringBuilder()).append("Unsupported long jump.");

         throw b.f.p.a(message.append(this).toString());
      } else {
         // The target is written before the offset, so the bytes come out in opcode-then-offset
         // order.
         InstructionSink written = this.target.write(sink);
         return written.writeShort((short)this.offset);
      }
   }

   public Jump(Instruction target) {
      this.target = target;
   }
}
