package meltario.codegen;

/**
 * One link in the chain of scoped lookups the LLVM emitter reads. Each lookup answers from the
 * parent, or b.s.a at the root; the subclasses answer the one lookup their scope knows.
 */
public class ValueLowering {
    private final b.t parent;

    // The lowered type name of a class, such as "%Foo".
    public b.t lookupClass(meltario.check.ClassSymbol classSymbol) {
        return parent instanceof b.H ? ((ValueLowering) ((b.H) parent).d()).lookupClass(classSymbol) : b.s.a;
    }

    // The name of a parameter ("%p.x") or a local slot ("%l.x"); b.s.a for a field.
    public b.t lookupVariable(meltario.check.VariableSymbol variable) {
        return parent instanceof b.H ? ((ValueLowering) ((b.H) parent).d()).lookupVariable(variable) : b.s.a;
    }

    // The class whose method is being emitted.
    public b.t currentClass() {
        return parent instanceof b.H ? ((ValueLowering) ((b.H) parent).d()).currentClass() : b.s.a;
    }

    // The global holding a string literal, paired with its array length.
    public b.t lowerString(String text) {
        return parent instanceof b.H ? ((ValueLowering) ((b.H) parent).d()).lowerString(text) : b.s.a;
    }

    // The function name of a method, such as "@Foo.run".
    public b.t lookupMethod(meltario.check.MethodSymbol method) {
        return parent instanceof b.H ? ((ValueLowering) ((b.H) parent).d()).lookupMethod(method) : b.s.a;
    }

    public ValueLowering(meltario.Compiler compiler, b.t parentOpt) {
        parent = parentOpt;
    }
}
