package meltario.codegen;

import b.a.aw;

public final class DeclareEmitter extends b.e.f implements b.G
{
    private final FunctionDeclHandler owner;
    private final meltario.ast.ClassDecl funcNode;
    
    public final FunctionDeclHandler getOwner()
    {
        return owner;
    }

    public final Object a(Object arg)
    {
        try
        {
        b.J entry = (b.J)arg;
        // A null pair falls through and throws b.q.
        if(entry != null)
        {
            meltario.check.MethodSymbol method = (meltario.check.MethodSymbol)entry.b_3;
            meltario.check.Type returnType = method.getReturnType();
            // The function name is "@" + class name + "." + method name. For example, method run
            // of class Foo gives "@Foo.run".
            String s = (new b.a.c.aq()).f("@").f(((meltario.check.ClassSymbol)funcNode.getSymbol()).getName()).f(".").f(method.getName()).toString();
            // LLVM rejects a declare of a function the module also defines, so the signature is
            // written as a comment.
            b.a.c.aq declaration = (new b.a.c.aq()).f("; declare ");
            b.a.c.aq signature = declaration.f(codegen.LlvmCodeGenerator.llvmType(returnType, owner.lowering)).f(" ").f(s).f("(");
            // The receiver's object type is always the first parameter. The comma before the
            // declared parameters is written only when there are any. For example, the result is
            // "; declare R @Foo.run(T, A, B)".
            String s1 = signature.f(codegen.LlvmCodeGenerator.llvmType(new meltario.check.ObjectType((meltario.check.ClassSymbol)funcNode.getSymbol()), owner.lowering)).f(method.getScope().c() ? "" : ", ").f(((aw)method.getScope().a(new ParamTypeMapper(this), b.a.b.w.a.c())).a(", ")).f(")").toString();
            owner.writer.write((new b.a.c.aq()).f(s1).f(owner.getContext().newline()).toString());
            // Records the function name under the method symbol in the owner's shared cell.
            owner.holder.a = ((b.a.b.L)owner.holder.a).b(b.v.d(method).a(s));
            return b.e.l.a;
        }
        throw new b.q(entry);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public DeclareEmitter(FunctionDeclHandler functiondeclhandler, meltario.ast.ClassDecl classdecl)
    {
        super();
        if(functiondeclhandler == null) {
        throw new NullPointerException();
        } else {
        owner = functiondeclhandler;
        funcNode = classdecl;
        return;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
