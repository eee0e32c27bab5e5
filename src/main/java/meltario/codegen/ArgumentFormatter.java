/*
 * Builds one call operand's text from a pair of an already emitted value and its parameter symbol:
 * the parameter's lowered type, a space, then the value.
 */
package meltario.codegen;

/**
 * Formats one emitted argument value, paired with its parameter, as "type value".
 */
public final class ArgumentFormatter extends b.e.f implements b.G
{
    private final meltario.Compiler context;
    private final ValueLowering lowering;

    public final Object a(Object arg)
    {
        b.J pair = (b.J)arg;
        meltario.check.VariableSymbol param = (meltario.check.VariableSymbol)pair.b();
        // For example, a parameter lowered to i32 and the value %t3 give "i32 %t3".
        return (new codegen.aq()).f(codegen.LlvmCodeGenerator.llvmType(param.getReturnTypeRef(), lowering)).f(" ").f(pair.a()).toString();
    }

    public ArgumentFormatter(meltario.Compiler compiler, ValueLowering lowering1)
    {
        super();
        context = compiler;
        lowering = lowering1;
    }
}
