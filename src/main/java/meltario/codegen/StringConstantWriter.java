package meltario.codegen;

import java.io.Writer;

/**
 * Writes one string literal as a NUL-terminated constant and records its global name and array
 * length under the literal's text, for example "@.str3 = internal constant [3 x i8] c"\68\69\00"".
 */
public final class StringConstantWriter extends b.e.f implements b.G
{
    private final meltario.Compiler context;
    private final Writer writer;
    private final b.e.o holder;

    public final Object a(Object arg)
    {
        try
        {
        b.J entry = (b.J)arg;
        b.J encoded = (b.J)entry.b();
        String name = context.names().fresh("@.str");
        // The array holds the UTF-8 bytes and the terminating NUL.
        Integer length = Integer.valueOf(encoded.d() + 1);
        writer.write((new codegen.aq()).f(name).f(" = internal constant [").f(length).f(" x i8] c\"").f(encoded.a()).f("\\00\"").f(context.newline()).toString());
        holder.a = ((b.a.b.L)holder.a).b(b.v.d(entry.a()).a(new b.J(name, length)));
        return b.e.l.a;
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public StringConstantWriter(meltario.Compiler compiler, Writer writer1, b.e.o cell)
    {
        super();
        context = compiler;
        writer = writer1;
        holder = cell;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
