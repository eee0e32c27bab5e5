package meltario.codegen;

/**
 * Keeps every entry of the string table that is a pair.
 */
public final class PairEntryFilter extends b.e.f implements b.G
{
    public final Object a(Object arg)
    {
        return Boolean.valueOf(arg instanceof b.J);
    }
}
