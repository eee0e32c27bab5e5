package meltario.codegen;

/**
 * The pointer size in bits, one element of the datalayout's "p" specification.
 */
public final class PointerSize extends b.e.b_2 implements b.G
{
    private final meltario.Compiler context;

    public final int a()
    {
        return context.pointerSize() << 3;
    }

    public final Object c()
    {
        return Integer.valueOf(a());
    }

    public PointerSize(meltario.Compiler compiler)
    {
        super();
        context = compiler;
    }
}
