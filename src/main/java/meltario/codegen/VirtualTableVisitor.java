package meltario.codegen;

import java.io.Writer;

/**
 * Writes a class's virtual table: one untyped function pointer per slot of its layout, for
 * example "@B.vtable = global [1 x i8*] [i8* bitcast (i32 (%A*, i32)* @A.get to i8*)]".
 */
public final class VirtualTableVisitor extends b.e.f implements b.G
{
    private final meltario.Compiler context;
    private final Writer writer;
    private final ValueLowering lowering;

    public final Object a(Object arg)
    {
        try
        {
        meltario.check.ClassSymbol classSymbol = (meltario.check.ClassSymbol)arg;
        b.a.b.v slots = context.layout(classSymbol).getMethods();
        codegen.aq line = (new codegen.aq()).f(codegen.LlvmCodeGenerator.vtableName(classSymbol)).f(" = global [").f(Integer.valueOf(slots.b())).f(" x i8*] [");
        for(b.a.b.v rest = slots; !rest.c(); rest = rest.q())
        {
            meltario.check.MethodSymbol method = (meltario.check.MethodSymbol)rest.o();
            // The function's own type names its owner as the receiver, as its definition does.
            b.a.b.v params = method.getScope();
            line.f(rest == slots ? "" : ", ").f("i8* bitcast (").f(codegen.LlvmCodeGenerator.llvmType(method.getReturnTypeRef(), lowering)).f(" (")
                .f(codegen.LlvmCodeGenerator.llvmType(new meltario.check.ObjectType(method.getOwner()), lowering)).f(params.c() ? "" : ", ")
                .f(params.a(new ParamTypeName(context, lowering), b.a.b.w.a.c()).a(", ")).f(")* ")
                .f(lowering.lookupMethod(method).b()).f(" to i8*)");
        }
        writer.write(line.f("]").f(context.newline()).toString());
        return b.e.l.a;
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public VirtualTableVisitor(meltario.Compiler compiler, Writer writer1, ValueLowering lowering1)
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
