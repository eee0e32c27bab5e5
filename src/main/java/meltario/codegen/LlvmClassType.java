package meltario.codegen;

import java.util.ArrayList;
import java.util.List;

import meltario.check.ClassSymbol;
import meltario.check.MethodSymbol;
import meltario.check.VariableSymbol;

/**
 * Layout of one class. The superclass's fields and slots come first at the same indices, so an
 * object of a subclass can be used through a pointer to its superclass.
 */
public final class LlvmClassType implements ClassType {
    private final List<Object> fields = new ArrayList<>();
    private final List<Object> methods = new ArrayList<>();

    public final b.a.b.v getFields() {
        return b.v.a((Object) fields.toArray());
    }

    public final b.a.b.v getMethods() {
        return b.v.a((Object) methods.toArray());
    }

    public final int fieldIndex(VariableSymbol field) {
        return fields.indexOf(field);
    }

    // Slots are matched by name, as an overriding method takes over its superclass's slot.
    public final int methodIndex(MethodSymbol method) {
        for (int i = 0; i < methods.size(); i++) {
            if (((MethodSymbol) methods.get(i)).getName().equals(method.getName())) {
                return i;
            }
        }
        return -1;
    }

    // Each member starts at a multiple of its alignment and the whole is rounded up to the
    // pointer's, as LLVM lays out the struct that the prototype store copies.
    public final int size(int pointerSize) {
        int offset = pointerSize;
        for (Object field : fields) {
            meltario.check.Type type = ((VariableSymbol) field).getReturnType();
            int bytes = type == meltario.check.IntType.instance ? 4 : type == meltario.check.BooleanType.instance ? 1 : pointerSize;
            offset = (offset + bytes - 1) / bytes * bytes + bytes;
        }
        return (offset + pointerSize - 1) / pointerSize * pointerSize;
    }

    public LlvmClassType(meltario.Compiler compiler, ClassSymbol classSymbol) {
        b.t superRef = classSymbol.getSuperRef();
        if (superRef instanceof b.H) {
            ClassType parent = compiler.layout((ClassSymbol) ((b.H) superRef).d());
            for (b.a.b.v rest = parent.getFields(); !rest.c(); rest = rest.q()) {
                fields.add(rest.o());
            }
            for (b.a.b.v rest = parent.getMethods(); !rest.c(); rest = rest.q()) {
                methods.add(rest.o());
            }
        }
        // The symbol tables keep their declaration order.
        for (b.a.b.v rest = classSymbol.getFields().C(); !rest.c(); rest = rest.q()) {
            fields.add(((b.J) rest.o()).b());
        }
        for (b.a.b.v rest = classSymbol.getMethods().C(); !rest.c(); rest = rest.q()) {
            MethodSymbol method = (MethodSymbol) ((b.J) rest.o()).b();
            int slot = methodIndex(method);
            if (slot < 0) {
                methods.add(method);
            } else {
                methods.set(slot, method);
            }
        }
    }
}
