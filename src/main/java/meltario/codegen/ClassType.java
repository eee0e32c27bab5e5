package meltario.codegen;

/**
 * The memory layout of a class as the LLVM emitter sees it: an object is its vtable pointer
 * followed by the fields, and the vtable holds one slot per method.
 */
public interface ClassType {
    // The field symbols in struct order, the superclass's first.
    b.a.b.v getFields();

    // The implementing method symbol of each vtable slot, the superclass's slots first.
    b.a.b.v getMethods();

    int fieldIndex(meltario.check.VariableSymbol field);

    int methodIndex(meltario.check.MethodSymbol method);

    // The bytes an object takes, padding included, for the given pointer size.
    int size(int pointerSize);
}
