/*
 * Maps one field's variable symbol to its LLVM type text, using the type names of the
 * TypeDeclWriter it was built with; the cast requires a VariableSymbol.
 */
package meltario.codegen;

public final class FieldTypeMapper extends b.e.f implements b.G
{
    private final TypeDeclWriter typeDecl;
    
    public final Object a(Object arg)
    {
        return codegen.LlvmCodeGenerator.llvmType(((meltario.check.VariableSymbol)arg).getReturnTypeRef(), typeDecl.typeNames);
    }

    public FieldTypeMapper(TypeDeclWriter typedeclwriter)
    {
        super();
        if(typedeclwriter == null) {
        throw new NullPointerException();
        } else {
        typeDecl = typedeclwriter;
        return;
        }
    }
}
