package app.bytecode;

/**
 * A part of a class file that writes itself to a ByteWriter: the class, its pool entries, fields,
 * methods and attributes, and each unit of a method's code.
 */
public interface Emittable {
  ByteWriter writeTo(ByteWriter writer);

  /**
   * The number of bytes writeTo gives. Code units state theirs, since the code walkers need the
   * offsets before jump offsets are fixed.
   */
  default int getSize() {
    return this.writeTo(new ByteWriter()).size();
  }
}
