/*
 * The type of instances of one class, wrapping its ClassSymbol. Assignability walks this class's
 * superclass chain looking for the expected class, and two ObjectTypes are equal when they wrap
 * the same class symbol.
 */
package meltario.check;

public final class ObjectType extends Type implements b.B, b.G {
    private final ClassSymbol classSymbol;

    public final b.a.y d_() {
        return b.c.v.a(this);
    }

    public final ClassSymbol getClassSymbol() {
        return this.classSymbol;
    }

    // True when the other type is Object or its class lies on this class's superclass chain.
    @Override
    public final boolean isAssignableFrom(Type type) {
        if (type instanceof ObjectType) {
            ClassSymbol target = ((ObjectType) type).classSymbol;
            // An expected class named Object accepts any class type at once; the test is by name,
            // so any class called Object counts.
            if (!target.getName().equals("Object")) {
                // Walks from this class up through superRef; i records the outcome, 1 for a match
                // and 0 when the chain ends.
                ClassSymbol current = this.classSymbol;
                int i;
                while (true) {
                    // Example: with B extends A, ObjectType(B) against A compares B, then A, and
                    // returns true; ObjectType(A) against B compares only A, reaches b.s.a and
                    // returns false.
                    if (current != null ? current.equals(target) : target == null) {
                        i = 1;
                        break;
                    }
                    b.t superRef = current.getSuperRef();
                    if (superRef instanceof b.H) {
                        current = (ClassSymbol) ((b.H) superRef).a_3;
                        continue;
                    }
                    b.s none = b.s.a;
                    if (none != null ? !none.equals(superRef) : superRef != null) {
                        throw new b.q(superRef);
                    }
                    i = 0;
                    break;
                }
                if (i != 0) {
                    return true;
                }
                return false;
            }
            return true;
        }
        // Any non-class expected type, such as int, is rejected.
        return false;
    }

    @Override
    public final String toString() {
        // Prints the class name, so a type for class Foo shows as Foo.
        return getClassSymbol().getName();
    }

    @Override
    public final int hashCode() {
        return b.e.s.b(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean z;
            if (obj instanceof ObjectType) {
                ClassSymbol other = ((ObjectType) obj).classSymbol;
                ClassSymbol own = this.classSymbol;
                // Neither ClassSymbol nor Symbol overrides equals, so the class symbols must be
                // the same object; b_ then confirms that this is an ObjectType.
                z = (other != null ? other.equals(own) : own == null) ? ((ObjectType) obj).b_(this) : false;
            } else {
                z = false;
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    public final String f() {
        return "TObject";
    }

    public final int e_() {
        return 1;
    }

    /**
     * Index 0 yields the wrapped class symbol; any other index throws.
     */
    public final Object b_(int i) {
        if (i == 0) {
            return this.classSymbol;
        }
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    public final boolean b_(Object obj) {
        return obj instanceof ObjectType;
    }

    public ObjectType(ClassSymbol classSymbol) {
        this.classSymbol = classSymbol;
    }
}
