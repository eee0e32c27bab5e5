/*
 * Writes one LLVM struct type line per class symbol. The line holds the class's name from the
 * lowering, a fixed leading element, and the lowered types of the fields in the compiler's layout,
 * each mapped by FieldTypeMapper. The compiler's newline ends each line.
 */
package meltario.codegen;

import b.a.ar;
import b.a.aw;

import java.io.Writer;

public final class TypeDeclWriter extends b.e.f implements b.G
{
    private final meltario.Compiler context;
    private final Writer writer;
    public final ValueLowering typeNames;
    
    public final meltario.Compiler getTarget()
    {
        return context;
    }

    // Writes the LLVM struct type declaration of a class
    public final Object a(Object arg)
    {
        try
        {
        meltario.check.ClassSymbol classSymbol;
        String s;
        ar fields;
        classSymbol = (meltario.check.ClassSymbol)arg;
        fields = context.layout(classSymbol).getFields();
        // With fields of lowered types T1 and T2 the line is "<name> = type { [0 x i8*]*, T1, T2
        // }". When fields.b() is zero or less the comma is dropped, giving "<name> = type { [0 x
        // i8*]* }".
        s = (new b.a.c.aq()).f((String)typeNames.lookupClass(classSymbol).b()).f(" = type { [0 x i8*]*").f(fields.b() <= 0? "" : ", ").f(((aw)fields.d().a(new FieldTypeMapper(this), b.a.ag.a.d())).a(", ")).f(" }").toString();
        writer.write((new b.a.c.aq()).f(s).f(context.newline()).toString());
        return b.e.l.a;
        }
        catch(Throwable undeclared$)
        {
            // Writer.write declares IOException, which rethrow$ passes on without wrapping.
            throw rethrow$(undeclared$);
        }
    }

    public TypeDeclWriter(meltario.Compiler compiler, Writer writer1, ValueLowering lowering)
    {
        super();
        if(compiler == null) {
        throw new NullPointerException();
        } else {
        context = compiler;
        writer = writer1;
        typeNames = lowering;
        return;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
