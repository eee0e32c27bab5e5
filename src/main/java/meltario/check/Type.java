package meltario.check;

public abstract class Type {
    /**
     * True when this type may stand where the given type is expected, i.e. this is a subtype of
     * it. TypeMatcher calls it on the actual type with each expected type.
     */
    public abstract boolean isAssignableFrom(Type type);
}
