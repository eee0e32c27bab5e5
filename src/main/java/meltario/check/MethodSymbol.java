/*
 * Symbol for a method, owned by a ClassSymbol, carrying parameter and local tables, a scope value,
 * a link in superMethod to the method it overrides, and its return type through the TypedSymbol
 * accessors. overrides follows superMethod links upward, one method at a time, to test whether a
 * given method lies anywhere above this one.
 */
package meltario.check;

import base.support.Nodes;

public final class MethodSymbol extends Symbol implements TypedSymbol {
    private final String name;
    private final ClassSymbol owner;
    private codegen.G params;
    private codegen.G locals;
    private b.a.b.v scope;
    private b.t superMethod;
    private Type returnType;

    public final Type getReturnType() {
        return this.returnType;
    }

    public final void setReturnType(Type type) {
        this.returnType = type;
    }

    public final TypedSymbol withReturnType(Type type) {
        return Nodes.withReturnType(this, type);
    }

    /**
     * Returns the same field as getReturnType; TypedSymbol declares both, and here they agree.
     */
    public final Type getReturnTypeRef() {
        return getReturnType();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final ClassSymbol getOwner() {
        return this.owner;
    }

    public final codegen.G getParams() {
        return this.params;
    }

    public final codegen.G getLocals() {
        return this.locals;
    }

    public final b.a.b.v getScope() {
        return this.scope;
    }

    public final void setScope(b.a.b.v list) {
        this.scope = list;
    }

    public final b.t getSuperMethod() {
        return this.superMethod;
    }

    public final void setSuperMethod(b.t tVar) {
        this.superMethod = tVar;
    }

    // Walks the chain of overridden methods looking for the given one.
    public final boolean overrides(MethodSymbol methodSymbol) {
        // This method itself is never compared with the argument, so m.overrides(m) is false
        // unless m appears in its own chain.
        MethodSymbol current = this;
        while (true) {
            // Example: C.m overrides B.m, which overrides A.m; C.m.overrides(A.m) compares B.m,
            // then A.m, and returns true on the second step.
            b.t parent = current.superMethod;
            b.s none = b.s.a;
            if (none != null ? none.equals(parent) : parent == null) {
                return false;
            }
            if (!(parent instanceof b.H)) {
                // A superMethod value that is neither b.s.a nor b.H throws b.q.
                throw new b.q(parent);
            }
            MethodSymbol methodSymbol2 = (MethodSymbol) ((b.H) parent).d();
            if (methodSymbol2 != null ? methodSymbol2.equals(methodSymbol) : methodSymbol == null) {
                return true;
            }
            // The loop stops only on a match, on b.s.a, or on a throw, so a cycle of superMethod
            // links would never end.
            current = methodSymbol2;
        }
    }

    /**
     * Parameters and locals start empty, scope is b.a.b.V.a, super method is b.s.a, and the return
     * type is untyped until name analysis sets it.
     */
    public MethodSymbol(String str, ClassSymbol classSymbol) {
        this.name = str;
        this.owner = classSymbol;
        Nodes.initTyped(this);
        this.params = new codegen.G();
        this.locals = new codegen.G();
        this.scope = b.a.b.V.a;
        this.superMethod = b.s.a;
    }
}
