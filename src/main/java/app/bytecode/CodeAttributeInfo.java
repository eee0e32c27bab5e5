package app.bytecode;

/**
 * Represents a "Code" attribute emitted for methods: the method's bytecode together with its
 * stack and local limits, exception table and nested attributes.
 */
public final class CodeAttributeInfo extends InsnNode {
  /**
   * maxStack and maxLocals start at 0 and are written as given. Callers must set them before
   * writing.
   */
  private short maxStack;

  private short maxLocals;

  private ByteWriter code;

  private b.a.af exceptionTable;

  private b.a.af attributes;

  public final void setMaxStack(short maxStack) {
    this.maxStack = maxStack;
  }

  public final void setMaxLocals(short maxLocals) {
    this.maxLocals = maxLocals;
  }

  public final ByteWriter getCode() {
    return this.code;
  }

  public final b.a.af getAttributes() {
    return this.attributes;
  }

  public final void setAttributes(final b.a.af attributes) {
    this.attributes = attributes;
  }

  /**
   * Writes this attribute to a ByteWriter
   *
   * @param writer the ByteWriter to write to
   * @return the ByteWriter after the write
   */
  @Override
  public final ByteWriter writeTo(final ByteWriter writer) {
    // Computed at write time, so code appended after construction is included.
    final var codeLength = this.code.size();
    final var exceptionTableLength = (short) this.exceptionTable.b();
    final var attributesLength = (short) this.attributes.b();
    // The length excludes the 2-byte name index and the 4-byte length field. For example, 10 code
    // bytes with no exception entries or attributes give a size of 28 and a length field of 22.
    final var length = this.getSize() - 6;
    writer
        .writeShort(super.getOpcode())
        .writeInt(length)
        .writeShort(this.maxStack)
        .writeShort(this.maxLocals)
        .writeInt(codeLength)
        .append(this.code);
    writer.writeShort(exceptionTableLength).writeSequence(this.exceptionTable);
    return writer.writeShort(attributesLength).writeSequence(this.attributes);
  }

  /**
   * Method to get the size of this attribute
   *
   * @return the size of this attribute
   */
  @Override
  public final int getSize() {
    // 18 covers the fixed fields: name, length, max stack, max locals, code length, exception
    // count and attribute count. Each exception entry adds 8 bytes.
    int size = 18 + this.code.size() + (this.exceptionTable.b() << 3);
    // Adds each nested attribute's full size, starting from 0.
    size += InsnNode.toInt(this.attributes.b(Integer.valueOf(0), new AttributeSizeSum()));
    return size;
  }

  /**
   * Constructor for CodeAttributeInfo
   *
   * @param opcode the constant pool index of the attribute name
   */
  public CodeAttributeInfo(final short opcode) {
    super(opcode, b.a.b.V.a);
    this.maxStack = 0;
    this.maxLocals = 0;
    this.code = new ByteWriter();
    this.exceptionTable = b.a.b.V.a;
    this.attributes = b.a.b.V.a;
  }
}
