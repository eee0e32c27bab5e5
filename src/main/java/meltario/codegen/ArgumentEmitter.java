/*
 * Emits the LLVM code for one argument, given as a pair of argument expression and parameter
 * symbol, and returns the value text that emitExpression yields, with the parameter's type passed
 * as the cast target.
 */
package meltario.codegen;

import java.io.Writer;

/**
 * Emits one call argument, paired with its parameter, cast to the parameter's type.
 */
public final class ArgumentEmitter extends b.e.f implements b.G
{
    private final meltario.Compiler context;
    private final Writer writer;
    private final ValueLowering lowering;

    public final Object a(Object arg)
    {
        // The pair's first element must be the argument expression and its second the parameter
        // symbol, or the casts throw ClassCastException.
        b.J pair = (b.J)arg;
        meltario.check.VariableSymbol param = (meltario.check.VariableSymbol)pair.b();
        return codegen.LlvmCodeGenerator.emitExpression(context, writer, (meltario.check.TypedSymbol)pair.a(), new b.H(param.getReturnTypeRef()), lowering);
    }

    public ArgumentEmitter(meltario.Compiler compiler, Writer writer1, ValueLowering lowering1)
    {
        super();
        context = compiler;
        writer = writer1;
        lowering = lowering1;
    }
}
