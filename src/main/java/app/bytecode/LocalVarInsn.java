package app.bytecode;

/**
 * Encodes a local-variable instruction in the shortest form its index allows.
 */
public final class LocalVarInsn extends b.e.f implements b.G {

   private final int index;
   private final String opName;
   private final Instruction op;
   private final Instruction slot0;
   private final Instruction slot1;
   private final Instruction slot2;
   private final Instruction slot3;

   public Object a(Object arg) {
      CodeVisitor visitor = (CodeVisitor)arg;
      CodeVisitor result;
      // slots 0-3 have their own opcodes, larger ones take a byte or a wide short operand
      if(this.index == 0) {
         result = visitor.visit(this.slot0);
      } else if(this.index == 1) {
         result = visitor.visit(this.slot1);
      } else if(this.index == 2) {
         result = visitor.visit(this.slot2);
      } else if(this.index == 3) {
         result = visitor.visit(this.slot3);
      } else {
         // Index 4 to 127 takes a single byte operand after the opcode. The upper bound 127 keeps
         // the byte cast non-negative.
         boolean inRange = false;
         if(0 <= this.index) {
            if(127 >= this.index) {
               inRange = true;
            }
         }

         if(inRange) {
            byte b = (byte)this.index;
            result = visitor.visit(this.op).visit(new RawByteOperand(b));
         } else {
            inRange = false;
            if(0 <= this.index) {
               if(32767 >= this.index) {
                  inRange = true;
               }
            }

            // Negative indexes and indexes above 32767 throw, naming the op, for example "Invalid
            // index in ALoad -1".
            if(!inRange) {
               String message = "Invalid index in " + this.opName + ' ' + this.index;
               throw b.f.p.a(message);
            }

            // Index 128 to 32767 uses the wide prefix, then the opcode, then a two-byte index. For
            // example, 200 is written as wide, the opcode, short 200.
            result = visitor.visit(WideInsn.INSTANCE).visit(this.op).visit(new RawShortOperand((short)this.index));
         }
      }

      return result;
   }

   public LocalVarInsn(int index, String opName, Instruction op, Instruction slot0, Instruction slot1, Instruction slot2, Instruction slot3) {
      this.index = index;
      this.opName = opName;
      this.op = op;
      this.slot0 = slot0;
      this.slot1 = slot1;
      this.slot2 = slot2;
      this.slot3 = slot3;
   }
}
