package meltario.codegen;

/**
 * Encodes one byte as an LLVM string escape: a backslash and two hex digits, so 'v' gives "\76".
 */
public final class HexByteEncoder extends b.e.f implements b.G
{
    private final meltario.Compiler context;
    private final char[] hexDigits;

    public final Object a(Object arg)
    {
        byte value = a.a_2.c(arg);
        return new char[] {
            '\\', hexDigits[(value >> 4) & 15], hexDigits[value & 15]
        };
    }

    public HexByteEncoder(meltario.Compiler compiler, char[] digits)
    {
        super();
        context = compiler;
        hexDigits = digits;
    }
}
