package app.bytecode;

/** Pushes null, the start value of object and array locals. */
public final class AconstNullInsn extends Instruction {
    public static AconstNullInsn INSTANCE;

    public AconstNullInsn() {
        // 1 is ACONST_NULL. It pushes one reference with no operand bytes, so the arguments are 1
        // and 1.
        super((byte)1, OperandFactory.create(1), OperandFactory.create(1));
        INSTANCE = this;
    }

    static {
        new AconstNullInsn();
    }
}
