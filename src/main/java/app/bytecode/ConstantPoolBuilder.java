/*
 * Builds a class-file constant pool: addEntry appends entries and hands out slot indexes, and the
 * add* methods pair a key with a builder object whose d() adds the entry and records its index in
 * the matching per-kind table. getFieldSize and getMethodEffect resolve an index back through the
 * entry list to a descriptor string, and writeTo emits the slot count followed by the entries. The
 * builder objects receive this instance and share its tables and entry list.
 */
package app.bytecode;

public final class ConstantPoolBuilder implements Emittable {
  private final codegen.G integerTable = new codegen.G();

  private final codegen.G utf8Table;

  private final codegen.G stringTable;

  private final codegen.G classTable;

  private final codegen.G fieldRefTable;

  private final codegen.G methodRefTable;

  private final codegen.G nameAndTypeTable;

  private b.a.b.v entries;

  /**
   * Next free slot; it starts at 1 because slot 0 of a constant pool is unused, so it also serves
   * as the count that writeTo puts before the entries.
   */
  private short nextIndex;

  public final codegen.G getIntegerTable() {
    return integerTable;
  }

  public final codegen.G getUtf8Table() {
    return utf8Table;
  }

  public final codegen.G getStringTable() {
    return stringTable;
  }

  public final codegen.G getClassTable() {
    return classTable;
  }

  public final codegen.G getFieldRefTable() {
    return fieldRefTable;
  }

  public final codegen.G getMethodRefTable() {
    return methodRefTable;
  }

  public final codegen.G getNameAndTypeTable() {
    return nameAndTypeTable;
  }

  public final short addEntry(ConstantPoolEntry entry) {
    entries = b.a.b.V.a.b(entry).b(entries);
    // Example: with nextIndex 5, adding a LongInfo returns 5 and moves nextIndex to 7, and slot 6
    // holds no entry of its own.
    short index = nextIndex;
    // long and double entries take two slots
    nextIndex = Narrowing.toShort(nextIndex + (entry instanceof LongInfo ? 2 : entry instanceof DoubleInfo ? 2 : 1));
    return index;
  }

  /**
   * This steps index-1 slots from the head of the list, counting two for each long or double.
   * Index 1 yields the head. The index is read unsigned, as a short past 32767 comes in negative.
   */
  private ConstantPoolEntry entryAt(int index) {
    b.a.b.v rest = entries;
    // Example: index 4 with a long entry at the head starts i at 3, the long drops it to 1, the
    // next one-slot entry drops it to 0, and the third node is returned.
    for (int i = (index & 0xFFFF) - 1;
         i != 0;) {
      ConstantPoolEntry e = (ConstantPoolEntry) rest.o();
      if (e instanceof LongInfo) {
        rest = rest.q();
        i -= 2;
      } else if (e instanceof DoubleInfo) {
        rest = rest.q();
        i -= 2;
      } else {
        rest = rest.q();
        i--;
      }
    }
    return (ConstantPoolEntry) rest.o();
  }

  public final short addUtf8(String v) {
    return InsnNode.toShort(utf8Table.a(v, new Utf8Entry(this, v)));
  }

  public final short addClass(short v) {
    return InsnNode.toShort(classTable.a(Short.valueOf(v), new ClassEntry(this, v)));
  }

  /**
   * NameAndTypeEntry records the new index in this same table, keyed by the same index pair.
   */
  public final short addNameAndType(short v, short v1) {
    return InsnNode.toShort(nameAndTypeTable.a(new b.J(Short.valueOf(v), Short.valueOf(v1)), new NameAndTypeEntry(this, v, v1)));
  }

  /**
   * Follows the field ref to its name-and-type and then to the descriptor text; "D" and "J"
   * (double and long) give 2, and any other descriptor, such as "I" or "[J", gives 1. Any other
   * entry kind throws the b.f.p.a exception.
   */
  public final int getFieldSize(short v) throws b.e.n {
    ConstantPoolEntry e = entryAt(b.v.a(v));
    if (e instanceof FieldRefInfo) {
      FieldRefInfo f = (FieldRefInfo) e;
      short nameType = f.getNameAndTypeIndex();
      NameAndTypeConstant nt = (NameAndTypeConstant) entryAt(b.v.a(nameType));
      String desc = ((Utf8Constant) entryAt(b.v.a(nt.getDescriptorIndex()))).getText();
      return desc != null && desc.equals("D") || desc != null && desc.equals("J") ? 2 : 1;
    }
    {
      throw b.f.p.a("getFieldSize: no field info at given index.");
    }
  }

  /**
   * Takes the same chain as getFieldSize for both method and interface method references and
   * passes the descriptor to DescriptorParser.stackEffect; other entry kinds throw.
   */
  public final int getMethodEffect(short v) throws b.e.n {
    ConstantPoolEntry e = entryAt(b.v.a(v));
    if (e instanceof MethodRefConstant) {
      MethodRefConstant m = (MethodRefConstant) e;
      short nameType = m.getNameAndTypeIndex();
      NameAndTypeConstant nt = (NameAndTypeConstant) entryAt(b.v.a(nameType));
      String desc = ((Utf8Constant) entryAt(b.v.a(nt.getDescriptorIndex()))).getText();
      return DescriptorParser.INSTANCE.stackEffect(desc);
    } else if (e instanceof InterfaceMethodRefInfo) {
      InterfaceMethodRefInfo m = (InterfaceMethodRefInfo) e;
      short nameType = m.getNameAndTypeIndex();
      NameAndTypeConstant nt = (NameAndTypeConstant) entryAt(b.v.a(nameType));
      String desc = ((Utf8Constant) entryAt(b.v.a(nt.getDescriptorIndex()))).getText();
      return DescriptorParser.INSTANCE.stackEffect(desc);
    } else {
      {
        throw b.f.p.a("getMethodEffect: no method ref info at given index.");
      }
    }
  }

  public final ByteWriter writeTo(ByteWriter encoder) {
    return encoder.writeShort(nextIndex).writeSequence(entries);
  }

  public ConstantPoolBuilder() {
    utf8Table = new codegen.G();
    stringTable = new codegen.G();
    classTable = new codegen.G();
    fieldRefTable = new codegen.G();
    methodRefTable = new codegen.G();
    nameAndTypeTable = new codegen.G();
    entries = b.a.b.V.a;
    nextIndex = 1;
  }
}
