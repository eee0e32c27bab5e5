package meltario.codegen;

public final class ParamTypeMapper extends b.e.f implements b.G
{
    private final DeclareEmitter emitter;
    
    public final Object a(Object arg)
    {
        // Maps one parameter symbol to its lowered type text using the handler's lowering. The
        // cast requires a VariableSymbol.
        return codegen.LlvmCodeGenerator.llvmType(((meltario.check.VariableSymbol)arg).getReturnTypeRef(), emitter.getOwner().lowering);
    }

    public ParamTypeMapper(DeclareEmitter declareemitter)
    {
        super();
        if(declareemitter == null) {
        throw new NullPointerException();
        } else {
        emitter = declareemitter;
        return;
        }
    }
}
