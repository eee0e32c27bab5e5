/*
 * Assembles one class file in memory. The constructor registers this class and its superclass in a
 * constant pool. setSourceFile, addField, addMethod, addMainMethod and addDefaultConstructor then
 * add entries to that same pool and to the field, method and attribute collections. writeTo emits
 * the header, the pool, the class indices, the fields, the methods and the attributes in
 * class-file order, reading each collection as it stands at that moment, so every addition has to
 * happen before writing. The "Code" and "SourceFile" names enter the pool lazily, once each, on
 * first use.
 */
package app.bytecode;

import java.io.IOException;

/**
 * Handles the full serialization of a Java class file, including headers, constants, fields, and
 * methods.
 */
public final class ClassFileWriter implements Emittable {
  private int magic = ClassFileDefaults.INSTANCE.getMagic();
  private short minorVersion = ClassFileDefaults.INSTANCE.getMinorVersion();
  private short majorVersion = ClassFileDefaults.INSTANCE.getMajorVersion();
  /**
   * This one pool is handed to every MethodBuilder this class returns, so the pool written by
   * writeTo is the same object those builders hold.
   */
  private ConstantPoolBuilder constantPool = new ConstantPoolBuilder();
  private short accessFlags = ClassFileDefaults.INSTANCE.getClassAccessFlags();
  private final short thisClassIndex;
  private short superClassIndex;
  private short interfaceCount;
  private b.a.b.v fields;
  private b.a.b.v methods;
  private b.a.b.v attributes;
  private boolean sourceFileSet;
  private final String superClassName;

  /**
   * Only one call is allowed; a second call throws instead of appending another SourceFile
   * attribute.
   */
  public final void setSourceFile(final String sourceFile) throws b.e.n {
    if (!this.sourceFileSet) {
      this.sourceFileSet = true;
      // The file name becomes its own Utf8 entry, and the attribute pairs it with the cached
      // "SourceFile" name index.
      final var sourceFileIndex = this.constantPool.addUtf8(sourceFile);
      final var sourceFileAttribute = new SourceFileAttributeInfo(
          this.getSourceFileAttributeNameIndex(), sourceFileIndex);
      this.attributes = this.attributes.b(sourceFileAttribute);
    } else {
      throw b.f.p.a("Cannot set the source file attribute twice.");
    }
  }

  public final PlaceholderHolder addField(final String descriptor, final String name) {
    // New fields get the default field access flags, and their name and descriptor are added to
    // the pool as Utf8 entries.
    final var field =
        new FieldInfo(
            ClassFileDefaults.INSTANCE.getFieldAccessFlags(),
            this.constantPool.addUtf8(name),
            this.constantPool.addUtf8(descriptor),
            b.a.b.V.a);
    this.fields = b.a.b.V.a.b(field).b(this.fields);
    return new PlaceholderHolder(field);
  }

  /**
   * The descriptor is the joined parameter types inside parentheses followed by the return type.
   * For example, parameters "I" and "J" with return "V" give "(IJ)V".
   */
  public final MethodBuilder addMethod(
      final String returnType, final String name, final b.a.b.v parameterTypes) {
    final short methodFlags = ClassFileDefaults.INSTANCE.getMethodAccessFlags();
    final short nameIndex = this.constantPool.addUtf8(name);
    final short descriptorIndex =
        this.constantPool.addUtf8(
            new b.a.c.aq()
                .f(parameterTypes.h().a("(", "", ")"))
                .f(returnType)
                .toString());
    // Each method gets its own Code attribute, but all of them share the single cached "Code" name
    // index.
    final var code = CodeAttributeFactory.create(this.getCodeAttributeNameIndex());
    final var method =
        new MethodInfo(
            methodFlags,
            nameIndex,
            descriptorIndex,
            b.a.b.w.b(b.v.a((Object[]) new CodeAttributeInfo[] {code})));
    this.methods = b.a.b.V.a.b(method).b(this.methods);
    return new MethodBuilder(method, code, this.constantPool, parameterTypes.a(""));
  }

  /**
   * This reuses addMethod with one String-array parameter and return "V", then replaces the
   * default method flags with public combined with static.
   */
  public final MethodBuilder addMainMethod() throws b.e.n {
    final var builder =
        this.addMethod("V", "main", b.v.a((Object[]) new String[] {"[Ljava/lang/String;"}).h());
    builder.setAccessFlags(
        Narrowing.toShort(
            (short) (AccessFlags.instance.publicFlag() | AccessFlags.instance.staticFlag())));
    return builder;
  }

  /**
   * Unlike addMethod, this uses the public flag and the constructor name and descriptor from
   * ClassFileDefaults, and it fills in and freezes the code at once.
   */
  public final MethodBuilder addDefaultConstructor()
      throws CodeFreezingException, b.e.n {
    final short publicFlag = AccessFlags.instance.publicFlag();
    final short nameIndex = this.constantPool.addUtf8(ClassFileDefaults.INSTANCE.getConstructorName());
    final short descriptorIndex =
        this.constantPool.addUtf8(ClassFileDefaults.INSTANCE.getConstructorDescriptor());
    final var code = CodeAttributeFactory.create(this.getCodeAttributeNameIndex());
    final var method =
        new MethodInfo(
            publicFlag,
            nameIndex,
            descriptorIndex,
            b.a.b.w.b(b.v.a((Object[]) new CodeAttributeInfo[] {code})));
    this.methods = b.a.b.V.a.b(method).b(this.methods);
    final var builder = new MethodBuilder(method, code, this.constantPool, "");
    // Emits three instructions: load the receiver, invoke the constructor-named method on
    // the superclass, and return.
    builder.getCodeHandler().visit(Aload0Op.INSTANCE);
    builder
        .getCodeHandler()
        .visit(
            InvokeSpecialFactory.INSTANCE.createInvokeSpecial(
                this.superClassName,
                ClassFileDefaults.INSTANCE.getConstructorName(),
                ClassFileDefaults.INSTANCE.getConstructorDescriptor()));
    builder.getCodeHandler().visit(ReturnInsn.INSTANCE);
    // Freezing runs only after all three instructions are visited. A failure here leaves this
    // method as a CodeFreezingException after the method is already in the list.
    builder.getCodeHandler().freeze();
    return builder;
  }

  /**
   * The whole class is built in a fresh ByteWriter first, so saveToFile is never reached if
   * serialization throws.
   */
  public final void writeTo(final String filePath) throws IOException {
    final var writer = new ByteWriter();
    this.writeTo(writer);
    writer.saveToFile(filePath);
  }

  @Override
  public final ByteWriter writeTo(final ByteWriter writer) {
    final ByteWriter header =
        writer
            .writeInt(this.magic)
            .writeShort(this.minorVersion)
            .writeShort(this.majorVersion);
    // After the pool come the access flags and the this and super indices. Then a literal zero
    // interface count, so no interface entries follow. Then each list as a count followed by its
    // entries. The cast keeps only the low 16 bits of each count.
    return this.constantPool
        .writeTo(header)
        .writeShort(this.accessFlags)
        .writeShort(this.thisClassIndex)
        .writeShort(this.superClassIndex)
        .writeShort((short) 0)
        .writeShort((short) this.fields.b())
        .writeSequence(this.fields)
        .writeShort((short) this.methods.b())
        .writeSequence(this.methods)
        .writeShort((short) this.attributes.b())
        .writeSequence(this.attributes);
  }

  public ClassFileWriter(final String className, final b.t superClass) {
    // This class's Utf8 and Class entries are added before the superclass's entries.
    this.thisClassIndex =
        this.constantPool.addClass(this.constantPool.addUtf8(className));
    final String superName;
    // When superClass equals b.s.a the name falls back to "java/lang/Object". Otherwise superClass
    // must be a b.H whose d() value is used as the name, and any other value throws b.q.
    if (b.s.a.equals(superClass)) {
      superName = "java/lang/Object";
    } else {
      if (!(superClass instanceof b.H)) {
        throw new b.q(superClass);
      }
      superName = (String) ((b.H) superClass).d();
    }
    this.superClassName = superName;
    this.superClassIndex = this.constantPool.addClass(
        this.constantPool.addUtf8(this.superClassName));
    this.fields = b.a.b.V.a;
    this.methods = b.a.b.V.a;
    this.interfaceCount = 0;
    this.attributes = b.a.b.V.a;
    this.sourceFileSet = false;
  }

  /**
   * This value is meaningful only after the CODE_ATTRIBUTE_NAME_INDEX_CACHED bit is set in
   * cachedFlags.
   */
  private short codeAttributeNameIndex;
  /**
   * This field is volatile. The getters below store the index before the flag bit is set, so a
   * reader that sees the bit also sees the index.
   */
  private volatile int cachedFlags;

  // Bit masks for cached variables
  private static final int CODE_ATTRIBUTE_NAME_INDEX_CACHED = 1 << 0;
  /**
   * Each cached index has its own bit, so the two are filled in independently.
   */
  private static final int SOURCE_FILE_ATTRIBUTE_NAME_INDEX_CACHED = 1 << 1;

  private short sourceFileAttributeNameIndex;

  /**
   * The first call adds "Code" to the pool; later calls return the stored index without touching
   * the pool.
   */
  private short getCodeAttributeNameIndex() {
    if ((this.cachedFlags & CODE_ATTRIBUTE_NAME_INDEX_CACHED) == 0) {
      synchronized (this) {
        // The second check inside the lock keeps two racing threads from adding two "Code"
        // entries.
        if ((this.cachedFlags & CODE_ATTRIBUTE_NAME_INDEX_CACHED) == 0) {
          this.codeAttributeNameIndex = this.constantPool.addUtf8("Code");
          this.cachedFlags |= CODE_ATTRIBUTE_NAME_INDEX_CACHED;
        }
      }
    }
    return this.codeAttributeNameIndex;
  }

  /**
   * Only setSourceFile calls this, so a "SourceFile" entry exists only once a source file has been
   * set.
   */
  private short getSourceFileAttributeNameIndex() {
    if ((this.cachedFlags & SOURCE_FILE_ATTRIBUTE_NAME_INDEX_CACHED) == 0) {
      synchronized (this) {
        if ((this.cachedFlags & SOURCE_FILE_ATTRIBUTE_NAME_INDEX_CACHED) == 0) {
          this.sourceFileAttributeNameIndex = this.constantPool.addUtf8("SourceFile");
          this.cachedFlags |= SOURCE_FILE_ATTRIBUTE_NAME_INDEX_CACHED;
        }
      }
    }
    return this.sourceFileAttributeNameIndex;
  }
}
