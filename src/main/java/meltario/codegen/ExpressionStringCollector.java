/*
 * Walks one expression and returns the string-literal accumulator extended with the literals found
 * inside it. A literal is keyed by its text and stored with its encoded bytes and its UTF-8 byte
 * length. Compound expressions recurse through LlvmCodeGenerator.collectExpressionStrings on their
 * operands. The accumulator is threaded through these calls, so each child starts from the strings
 * collected before it.
 */
package meltario.codegen;

public final class ExpressionStringCollector extends b.e.i implements b.G
{
    private final meltario.Compiler context;
    
    public final Object a(Object acc, Object node)
    {
        try
        {
        b.a.b.L strings = (b.a.b.L)acc;
        meltario.check.TypedSymbol expr = (meltario.check.TypedSymbol)node;
        if(expr instanceof meltario.ast.StringLit)
        {
            String text = ((meltario.ast.StringLit)expr).getText();
            b.t existing = strings.b(text);
            // A b.H result returns the accumulator as it is, and only a result equal to b.s.a adds
            // a new entry; any other result throws b.q.
            if(existing instanceof b.H)
                return strings;
            if(b.s.a.equals(existing))
            {
                // New literal: store its encoded bytes and its byte length
                char[] hexDigits = b.a_2.a('0', b.v.a(new char[] {
                    '1', '2', '3', '4', '5', '6', '7', '8', '9', 
                    'A', 'B', 'C', 'D', 'E', 'F'
                }));
                // getBytes with a charset name declares a checked exception, which the catch at
                // the end passes on unchanged.
                byte[] bytes = text.getBytes("UTF-8");
                b.a.ar byteOps = b.v.b(bytes);
                HexByteEncoder encoder = new HexByteEncoder(this.context, hexDigits);
                String encoded = new String((char[])byteOps.b(encoder, b.a_2.a(b.d.g.a.d())));
                // The stored length counts UTF-8 bytes, not chars: "hé" has 2 chars but 3 bytes,
                // so 3 is stored beside the encoded text.
                return strings.b(b.v.d(text).a(new b.J(encoded, Integer.valueOf(b.v.b(bytes).b()))));
            }
            throw new b.q(existing);
        }
        meltario.ast.NodeConverter extractor = meltario.ast.NodeConverter.INSTANCE;
        b.t operands;
        // When the result of convert answers a() true, the expression is matched by kind below;
        // otherwise b() of that result is a pair whose two sides are both visited.
        if((operands = meltario.ast.NodeConverter.convert(expr)).a())
        {
            if(expr instanceof meltario.ast.Not)
            {
                return codegen.LlvmCodeGenerator.collectExpressionStrings(this.context, strings, b.v.a(new meltario.check.TypedSymbol[] {
                    ((meltario.ast.Not)expr).getExpr()
                }));
            }
            if(expr instanceof meltario.ast.ArrayLength)
            {
                return codegen.LlvmCodeGenerator.collectExpressionStrings(this.context, strings, b.v.a(new meltario.check.TypedSymbol[] {
                    ((meltario.ast.ArrayLength)expr).getArray()
                }));
            }
            if(expr instanceof meltario.ast.NewIntArray)
            {
                return codegen.LlvmCodeGenerator.collectExpressionStrings(this.context, strings, b.v.a(new meltario.check.TypedSymbol[] {
                    ((meltario.ast.NewIntArray)expr).getSize()
                }));
            }
            if(expr instanceof meltario.ast.MethodCall)
            {
                meltario.ast.MethodCall call;
                meltario.check.TypedSymbol receiver;
                receiver = (call = (meltario.ast.MethodCall)expr).getObject();
                // The receiver is passed along with the call's arguments, so strings inside the
                // object expression are collected too.
                return codegen.LlvmCodeGenerator.collectExpressionStrings(this.context, strings, (b.a.af)call.getArguments().a(receiver, b.a.b.w.a.c()));
            } else
            if(!(expr instanceof meltario.ast.NumLit) && !(expr instanceof meltario.ast.True) && !(expr instanceof meltario.ast.Identifier) && !(expr instanceof meltario.ast.False) && !(expr instanceof meltario.ast.This) && !(expr instanceof meltario.ast.New))
                throw new b.q(expr);
            return strings;
        }
        b.J pair = (b.J)operands.b();
        return codegen.LlvmCodeGenerator.collectExpressionStrings(this.context, strings, b.v.a(new meltario.check.TypedSymbol[] {
            (meltario.check.TypedSymbol)pair.a_3, (meltario.check.TypedSymbol)pair.b_3
        }));
        }
        catch(Throwable undeclared$)
        {
            // Any checked exception is rethrown without wrapping, through the unchecked generic
            // cast in rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public ExpressionStringCollector(meltario.Compiler compiler)
    {
        super();
        if(compiler == null) {
        throw new NullPointerException();
        } else {
        context = compiler;
        return;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
