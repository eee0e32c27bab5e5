/*
 * Emits one statement through emitStatement with the writer and lowering fixed at construction.
 * Applying it to each element of a statement list emits the list, as MethodEmitter does.
 */
package meltario.codegen;

import java.io.Writer;

/**
 * Emits one statement of a block.
 */
public final class StatementEmitter extends b.e.f implements b.G
{
    private final meltario.Compiler context;
    private final Writer writer;
    private final ValueLowering lowering;

    public final Object a(Object arg)
    {
        codegen.LlvmCodeGenerator.emitStatement(context, writer, (meltario.check.TypedSymbol)arg, lowering);
        // Only the written output matters, so the result is b.e.l.a.
        return b.e.l.a;
    }

    public StatementEmitter(meltario.Compiler compiler, Writer writer1, ValueLowering lowering1)
    {
        super();
        context = compiler;
        writer = writer1;
        lowering = lowering1;
    }
}
