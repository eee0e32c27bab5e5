/*
 * Holds one ObjectType for a class symbol named Object in the singleton RootScope.instance;
 * ObjectType.isAssignableFrom accepts every class type for that name.
 */
package meltario.check;

public final class RootScope {
    private final ObjectType objectType = new ObjectType(new ClassSymbol("Object"));

    public final ObjectType getObjectType() {
        return this.objectType;
    }

    private RootScope() {
        instance = this;
    }

    static {
        new RootScope();
    }

    public static RootScope instance;
}
