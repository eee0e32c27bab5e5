package meltario.check;

public final class TypeMatcher extends b.e.f implements b.G {
    private final Type type;

    public final Object a(Object obj) {
        Type type = (Type) obj;
        // The stored type is the actual one and the argument an expected one.
        return this.type.isAssignableFrom(type);
    }

    public TypeMatcher(Type type) {
        this.type = type;
    }
}
