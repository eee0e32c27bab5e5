package meltario.check;

public final class TypeMatcher extends b.e.f implements b.G {
    private final Type type;

    public final Object a(Object obj) {
        Type type = (Type) obj;
        TypeMatcher typeMatcher = this;
        // The stored type is the receiver and the argument is the candidate.
        return typeMatcher.type.isAssignableFrom(type);
    }

    public TypeMatcher(Type type) {
        this.type = type;
    }
}
