/*
 * Registers one field declaration in a class. It first asks the superclass chain whether the name
 * is already a field there and reports an error if so. Otherwise it checks for a duplicate, and
 * only when the name is free does it create a VariableSymbol, mark it in the usage table, link the
 * declaration and its identifier to it, record its id and store it in the class's field table.
 */
package meltario.check;

import codegen.aq;

import meltario.Compiler;
import meltario.Cursor;
import meltario.ast.VarDecl;

public final class VariableDeclChecker extends b.e.f implements b.G {
    private final Compiler context;
    private final ClassSymbol classSymbol;

    public final Object a(Object obj) {
        VarDecl varDecl = (VarDecl) obj;
        String name = varDecl.getId().getName();
        boolean overridden = false;
        b.t superRef = this.classSymbol.getSuperRef();
        b.s none = b.s.a;
        // The inherited check runs only when superRef is not b.s.a; any value other than b.H then
        // throws b.q.
        if (none != null ? !none.equals(superRef) : superRef != null) {
            if (!(superRef instanceof b.H)) {
                throw new b.q(superRef);
            }
            ClassSymbol superClass = (ClassSymbol) ((b.H) superRef).a_3;
            b.t inherited = superClass.findField(name);
            if (inherited instanceof b.H) {
                // Example: B extends A and both declare x; checking B's x reports that x overrides
                // the previous declaration, followed by where A's x was declared.
                this.context.reportErrorFor(new aq().f(name).f(" member declaration overrides previous declaration at ")
                        .f(((Cursor) ((b.H) inherited).a_3).describe()).f(".").toString(), varDecl);
                overridden = true;
            } else {
                b.s none2 = b.s.a;
                if (none2 != null ? !none2.equals(inherited) : inherited != null) {
                    throw new b.q(inherited);
                }
            }
        }
        // An inherited clash stops here, so the field is not added to this class and no duplicate
        // error follows.
        if (overridden) {
            return b.e.l.a;
        }
        // findField also searches the superclass, but that already missed above, so a hit here
        // comes from this class's own table.
        b.t existing = this.classSymbol.findField(name);
        if (!(existing instanceof b.H)) {
            b.s none3 = b.s.a;
            if (none3 != null ? none3.equals(existing) : existing == null) {
                VariableSymbol variableSymbol = (VariableSymbol) new VariableSymbol(name).merge(varDecl);
                codegen.G usage = this.context.getVariableUsage();
                b.A entry = b.v.d(variableSymbol);
                // UnusedVariableChecker later reads this entry to decide whether to warn.
                usage.d(entry.a(Boolean.valueOf(false)));
                varDecl.link(variableSymbol);
                varDecl.getId().link(variableSymbol);
                this.context.checkSymbolId(variableSymbol, varDecl.getId());
                codegen.G fields = this.classSymbol.getFields();
                // Returns whatever fields.d yields for the name-to-symbol entry, while the error
                // paths return b.e.l.a.
                return fields.d(b.v.d(name).a(variableSymbol));
            }
            throw new b.q(existing);
        }
        // A second x in the same class reports that x is declared more than once with the first
        // x's location, and the earlier symbol stays in place.
        this.context.reportErrorFor(new aq().f(name).f(" is declared more than once. First definition here: ")
                .f(((Cursor) ((b.H) existing).a_3).describe()).f(".").toString(), varDecl);
        return b.e.l.a;
    }

    public VariableDeclChecker(Compiler compiler, ClassSymbol classSymbol) {
        if (compiler == null) {
            throw new NullPointerException();
        }
        this.context = compiler;
        this.classSymbol = classSymbol;
    }
}
