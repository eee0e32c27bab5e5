/*
 * Writes the LLVM definition of each method declaration in a list. For each one it builds the
 * header from the lowered return type, the function name the outer lowering gives the method
 * symbol, the receiver and one argument per parameter. It then writes the entry label, a slot per
 * local, the statements and a ret of the return expression. Parameter and local names are
 * collected in one map, which a MethodLowering built over the outer lowering uses while the body
 * is emitted.
 */
package meltario.codegen;

import java.io.Writer;

/**
 * Defines every method of one class, for example
 * "define i32 @A.get(%A* %.this, i32 %p.n) {". Parameters are used as plain values, and each
 * local gets a stack slot that starts at its type's default value.
 */
public final class MethodEmitter extends b.e.f implements b.G
{
    private final meltario.Compiler context;
    private final Writer writer;
    private final b.e.o box;

    public final Object a(Object arg)
    {
        try
        {
        // Walks the list head by head until it is empty, so an empty list writes nothing.
        for(b.a.b.v rest = (b.a.b.v)arg; !rest.c(); rest = rest.q())
        {
            meltario.ast.MethodDecl methodDecl = (meltario.ast.MethodDecl)rest.o();
            meltario.check.MethodSymbol method = (meltario.check.MethodSymbol)methodDecl.getSymbol();
            // box is left as it is, because main is emitted with it after the methods.
            ValueLowering outer = (ValueLowering)box.a;
            String returnType = codegen.LlvmCodeGenerator.llvmType(method.getReturnTypeRef(), outer);
            // The receiver is typed as the owner class's object type, lowered like any other type,
            // and named by thisName.
            codegen.aq header = (new codegen.aq()).f("define ").f(returnType).f(" ").f(outer.lookupMethod(method).b()).f("(")
                .f(codegen.LlvmCodeGenerator.llvmType(new meltario.check.ObjectType(method.getOwner()), outer)).f(" ").f(context.thisName());
            b.a.b.L variables = b.a.b.M.a();
            for(b.a.b.v params = method.getScope(); !params.c(); params = params.q())
            {
                meltario.check.VariableSymbol param = (meltario.check.VariableSymbol)params.o();
                // For example, the prefix %p. and parameter n give %p.n, as in the header example
                // above.
                String name = (new codegen.aq()).f(context.argPrefix()).f(param.getName()).toString();
                header.f(", ").f(codegen.LlvmCodeGenerator.llvmType(param.getReturnTypeRef(), outer)).f(" ").f(name);
                // Binding each parameter here lets MethodLowering resolve the parameter's
                // identifiers to these names.
                variables = variables.b(b.v.d(param).a(name));
            }
            writer.write(header.f(") {").f(context.newline()).toString());
            // The label comes right after the header, so every alloca below lands in the entry
            // block.
            codegen.LlvmCodeGenerator.writeLabel(context, writer, "entry");
            for(b.a.b.v locals = methodDecl.getLocals(); !locals.c(); locals = locals.q())
            {
                meltario.check.VariableSymbol local = (meltario.check.VariableSymbol)((meltario.ast.VarDecl)locals.o()).getSymbol();
                String name = (new codegen.aq()).f(context.localPrefix()).f(local.getName()).toString();
                String typeName = codegen.LlvmCodeGenerator.llvmType(local.getReturnTypeRef(), outer);
                writer.write((new codegen.aq()).f(context.indent()).f(name).f(" = alloca ").f(typeName).f(context.newline()).toString());
                // The default store comes before any statement, so a local read before it is
                // assigned holds its type's default.
                writer.write((new codegen.aq()).f(context.indent()).f("store ").f(typeName).f(" ").f(codegen.LlvmCodeGenerator.defaultValue(context, typeName))
                    .f(", ").f(typeName).f("* ").f(name).f(context.newline()).toString());
                variables = variables.b(b.v.d(local).a(name));
            }
            // The outer lowering becomes this lowering's enclosing one, together with the owner
            // class and the name map built above.
            ValueLowering lowering = new MethodLowering(context, outer, method.getOwner(), variables);
            // Statements are emitted in order, all through the same writer and method lowering.
            methodDecl.getStats().b(new StatementEmitter(context, writer, lowering));
            // The return value is cast to the declared return type, as an argument is to its
            // parameter's.
            String value = codegen.LlvmCodeGenerator.emitExpression(context, writer, methodDecl.getRetExpr(), new b.H(method.getReturnTypeRef()), lowering);
            // The ret reuses returnType from the header, so the returned type matches the declared
            // one.
            writer.write((new codegen.aq()).f(context.indent()).f("ret ").f(returnType).f(" ").f(value).f(context.newline()).toString());
            writer.write((new codegen.aq()).f("}").f(context.newline()).f(context.newline()).toString());
        }
        return b.e.l.a;
        }
        catch(Throwable undeclared$)
        {
            // Checked exceptions from the writer, such as IOException, are rethrown as they are,
            // not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    public MethodEmitter(meltario.Compiler compiler, Writer writer1, b.e.o cell)
    {
        super();
        context = compiler;
        writer = writer1;
        box = cell;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
