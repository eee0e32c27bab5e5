package meltario.check;

import codegen.ae;

import meltario.Positioned;
import meltario.ast.Identifier;

/**
 * Declaration and reference buffers can be replaced through the setters.
 */
public interface TreeVisitor {
    void setDeclarations(ae buffer);

    void setReferences(ae buffer);

    ae getDeclarations();

    ae getReferences();

    void recordDeclaration(Symbol symbol, Identifier identifier);

    void recordReference(Symbol symbol, int i, Positioned positioned);
}
