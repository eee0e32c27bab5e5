package meltario.codegen;

import java.io.Writer;

/**
 * Writes a class's prototype object, which New copies into each fresh object: the vtable pointer
 * and a default value per field, for example
 * "@A.new = global %A { [0 x i8*]* bitcast ([1 x i8*]* @A.vtable to [0 x i8*]*), i32 0 }".
 */
public final class PrototypeWriter extends b.e.f implements b.G
{
    private final meltario.Compiler context;
    private final Writer writer;
    private final ValueLowering lowering;

    public final Object a(Object arg)
    {
        try
        {
        meltario.check.ClassSymbol classSymbol = (meltario.check.ClassSymbol)arg;
        ClassType layout = context.layout(classSymbol);
        codegen.aq line = (new codegen.aq()).f(codegen.LlvmCodeGenerator.constructorName(classSymbol)).f(" = global ").f(lowering.lookupClass(classSymbol).b())
            .f(" { [0 x i8*]* bitcast ([").f(Integer.valueOf(layout.getMethods().b())).f(" x i8*]* ").f(codegen.LlvmCodeGenerator.vtableName(classSymbol))
            .f(" to [0 x i8*]*)");
        for(b.a.b.v rest = layout.getFields(); !rest.c(); rest = rest.q())
        {
            String typeName = codegen.LlvmCodeGenerator.llvmType(((meltario.check.VariableSymbol)rest.o()).getReturnTypeRef(), lowering);
            line.f(", ").f(typeName).f(" ").f(codegen.LlvmCodeGenerator.defaultValue(context, typeName));
        }
        writer.write(line.f(" }").f(context.newline()).toString());
        return b.e.l.a;
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public PrototypeWriter(meltario.Compiler compiler, Writer writer1, ValueLowering lowering1)
    {
        super();
        context = compiler;
        writer = writer1;
        lowering = lowering1;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
