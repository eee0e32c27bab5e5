/*
 * Maps one parameter symbol to the LLVM type text of its declared type, using the lowering it was
 * built with; any other argument throws ClassCastException.
 */
package meltario.codegen;

/**
 * Maps one parameter symbol to its lowered type text.
 */
public final class ParamTypeName extends b.e.f implements b.G
{
    private final meltario.Compiler context;
    private final ValueLowering lowering;

    public final Object a(Object arg)
    {
        return codegen.LlvmCodeGenerator.llvmType(((meltario.check.VariableSymbol)arg).getReturnTypeRef(), lowering);
    }

    public ParamTypeName(meltario.Compiler compiler, ValueLowering lowering1)
    {
        super();
        context = compiler;
        lowering = lowering1;
    }
}
