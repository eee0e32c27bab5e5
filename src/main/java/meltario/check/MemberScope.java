/*
 * Wraps one codegen.G table created with the scope; lookup passes the name straight to that
 * table's b.
 */
package meltario.check;

public final class MemberScope {
    private codegen.G table = new codegen.G();

    public final codegen.G getTable() {
        return this.table;
    }

    public final b.t lookup(String str) {
        return this.table.b(str);
    }
}
