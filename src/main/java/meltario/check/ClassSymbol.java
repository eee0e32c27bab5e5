/*
 * Symbol for a class, holding its name, a superclass link in superRef, and separate method and
 * field tables. The link starts as b.s.a and is attached after construction through setSuperRef.
 * findMethod and findField search this class's own table and, on a miss, recurse into the
 * superclass, so a member declared in a subclass hides a same-named one higher up.
 */
package meltario.check;

public final class ClassSymbol extends Symbol {
    private final String className;
    private b.t superRef;
    private codegen.G methodTable;
    private codegen.G fieldScope;

    @Override
    public final String getName() {
        return this.className;
    }

    public final b.t getSuperRef() {
        return this.superRef;
    }

    public final void setSuperRef(b.t tVar) {
        this.superRef = tVar;
    }

    public final codegen.G getMethods() {
        return this.methodTable;
    }

    public final codegen.G getFields() {
        return this.fieldScope;
    }

    // Looks the method up in this class first, then along the superclass chain.
    public final b.t findMethod(String str) {
        b.t own = this.methodTable.b(str);
        // Pairs the local result with the superclass link so both can be tested together; any
        // shape other than b.s.a or b.H throws b.q carrying the pair.
        b.J pair = new b.J(own, this.superRef);
        b.t first = (b.t) pair.a();
        b.t second = (b.t) pair.b();
        b.s none = b.s.a;
        if (none != null ? none.equals(first) : first == null) {
            b.s none2 = b.s.a;
            // Missing locally and with superRef equal to b.s.a, the search ends here and b.s.a is
            // returned.
            if (none2 != null ? none2.equals(second) : second == null) {
                return b.s.a;
            }
            if (second instanceof b.H) {
                // Recurses with the same name; for A extends B extends C, misses in A and B end
                // with the lookup in C's table.
                return ((ClassSymbol) ((b.H) second).d()).findMethod(str);
            }
            throw new b.q(pair);
        }
        // A local hit is returned without consulting the superclass, even when a parent declares
        // the same name.
        if (first instanceof b.H) {
            return (b.H) first;
        }
        throw new b.q(pair);
    }

    // Looks the field up in this class first, then along the superclass chain.
    public final b.t findField(String str) {
        b.t own = this.fieldScope.b(str);
        // Unlike findMethod, the local result is tested on its own first, and superRef is read
        // only after a miss.
        if (own instanceof b.H) {
            return (b.H) own;
        }
        b.s none = b.s.a;
        if (none != null ? none.equals(own) : own == null) {
            b.t parent = this.superRef;
            if (parent instanceof b.H) {
                return ((ClassSymbol) ((b.H) parent).d()).findField(str);
            }
            b.s none2 = b.s.a;
            if (none2 != null ? none2.equals(parent) : parent == null) {
                return b.s.a;
            }
            throw new b.q(parent);
        }
        throw new b.q(own);
    }

    public ClassSymbol(String str) {
        this.className = str;
        // Starts with superRef set to b.s.a and fresh method and field tables.
        this.superRef = b.s.a;
        this.methodTable = new codegen.G();
        this.fieldScope = new codegen.G();
    }
}
