package meltario.check;

import meltario.ast.Program;

public interface TypeChecking {
    /**
     * Called with the program and the class table that name analysis built for it.
     */
    void typeCheck(Program tree, MemberScope memberScope);
}
