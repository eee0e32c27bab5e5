package meltario.check;

public abstract class Type {
    /**
     * Called on the expected type with the candidate as argument, as TypeMatcher does.
     */
    public abstract boolean isAssignableFrom(Type type);
}
