/*
 * Visits one statement and returns the string-literal accumulator extended with the literals found
 * in it. Expressions go to LlvmCodeGenerator.collectExpressionStrings, and nested statements go
 * back to collectStatementStrings. The accumulator is threaded through these calls, so every call
 * starts from the result of the call before it. Any statement kind not matched below throws b.q.
 */
package meltario.codegen;

public final class StatementStringCollector extends b.e.i implements b.G
{
    private final meltario.Compiler context;
    
    public final Object a(Object acc, Object node)
    {
        b.a.b.L strings;
        meltario.check.TypedSymbol stat;
        b.a.b.L result;
        strings = (b.a.b.L)acc;
        stat = (meltario.check.TypedSymbol)node;
        if(stat instanceof meltario.ast.Block)
        {
            // A block's statements are visited again through the statement collector.
            result = codegen.LlvmCodeGenerator.collectStatementStrings(this.context, strings, ((meltario.ast.Block)stat).getStatements());
        } else
        if(stat instanceof meltario.ast.Println)
        {
            // Println contributes the literals of its single child expression.
            result = codegen.LlvmCodeGenerator.collectExpressionStrings(this.context, strings, b.v.a(new meltario.check.TypedSymbol[] {
                ((meltario.ast.Println)stat).getChild()
            }));
        } else
        if(stat instanceof meltario.ast.Assign)
        {
            // Only the assigned value is visited, not the assignment's target.
            result = codegen.LlvmCodeGenerator.collectExpressionStrings(this.context, strings, b.v.a(new meltario.check.TypedSymbol[] {
                ((meltario.ast.Assign)stat).getValue()
            }));
        } else
        if(stat instanceof meltario.ast.ArrayAssign)
        {
            // Only the index and the value of an array assignment are visited.
            result = codegen.LlvmCodeGenerator.collectExpressionStrings(this.context, strings, b.v.a(new meltario.check.TypedSymbol[] {
                ((meltario.ast.ArrayAssign)stat).getIndex(), ((meltario.ast.ArrayAssign)stat).getValue()
            }));
        } else
        if(stat instanceof meltario.ast.Assert)
        {
            result = codegen.LlvmCodeGenerator.collectExpressionStrings(this.context, strings, b.v.a(new meltario.check.TypedSymbol[] {
                ((meltario.ast.Assert)stat).getCond()
            }));
        } else
        if(stat instanceof meltario.ast.If)
        {
            meltario.check.TypedSymbol cond;
            meltario.check.TypedSymbol thenPart;
            b.t elsePart;
            cond = ((meltario.ast.If)stat).getCondition();
            thenPart = ((meltario.ast.If)stat).getConsequence();
            elsePart = ((meltario.ast.If)stat).getElseBranch();
            // The condition is collected first, and its result becomes the input for the branches;
            // an else part equal to b.s.a means only the consequence is visited.
            if(b.s.a.equals(elsePart))
            {
                result = codegen.LlvmCodeGenerator.collectStatementStrings(this.context, codegen.LlvmCodeGenerator.collectExpressionStrings(this.context, strings, b.v.a(new meltario.check.TypedSymbol[] {
                    cond
                })), b.v.a(new meltario.check.TypedSymbol[] {
                    thenPart
                }));
            } else
            {
                // A b.H else part adds its a_3 statement after the consequence; any other value
                // throws b.q.
                if(!(elsePart instanceof b.H))
                    throw new b.q(stat);
                result = codegen.LlvmCodeGenerator.collectStatementStrings(this.context, codegen.LlvmCodeGenerator.collectExpressionStrings(this.context, strings, b.v.a(new meltario.check.TypedSymbol[] {
                    cond
                })), b.v.a(new meltario.check.TypedSymbol[] {
                    thenPart, (meltario.check.TypedSymbol)((b.H)elsePart).a_3
                }));
            }
        } else
        if(stat instanceof meltario.ast.While)
        {
            meltario.ast.While loop = (meltario.ast.While)stat;
            // A loop returns here directly instead of through result, with the same
            // condition-then-body order as an if.
            return codegen.LlvmCodeGenerator.collectStatementStrings(this.context, codegen.LlvmCodeGenerator.collectExpressionStrings(this.context, strings, b.v.a(new meltario.check.TypedSymbol[] {
                loop.getCond()
            })), b.v.a(new meltario.check.TypedSymbol[] {
                loop.getBody()
            }));
        } else
        {
            throw new b.q(stat);
        }
        return result;
    }

    public StatementStringCollector(meltario.Compiler compiler)
    {
        super();
        if(compiler == null) {
        throw new NullPointerException();
        } else {
        context = compiler;
        return;
        }
    }
}
