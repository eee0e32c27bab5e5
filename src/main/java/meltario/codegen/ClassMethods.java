package meltario.codegen;

/**
 * Maps a class declaration to the list of its method declarations, which MethodEmitter defines.
 */
public final class ClassMethods extends b.e.f implements b.G
{
    public final Object a(Object arg)
    {
        return ((meltario.ast.ClassDecl)arg).getMethods();
    }
}
