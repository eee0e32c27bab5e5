/*
 * Base of the opcode singletons: it holds the opcode byte and two operand values, reports a size
 * of 1, and writes only the opcode byte through Emittable.writeTo.
 */
package app.bytecode;

public abstract class Instruction implements Emittable {
   private final byte opcode;
   private final int kind;
   private final b.t firstOperand;
   private final b.t secondOperand;

   public final int getSize() {
      return this.kind;
   }

   public final b.t getFirstOperand() {
      return this.firstOperand;
   }

   public final b.t getSecondOperand() {
      return this.secondOperand;
   }

   public final ByteWriter writeTo(ByteWriter sink) {
      return sink.writeByte(this.opcode);
   }

   public Instruction(byte opcode, b.t firstOperand, b.t secondOperand) {
      this.opcode = opcode;
      // The size is fixed at 1 for every subclass, matching the single byte that writeTo emits.
      this.kind = 1;
      this.firstOperand = firstOperand;
      this.secondOperand = secondOperand;
   }
}
