package meltario.check;

import meltario.ast.Tree;

public interface Declarer {
    /**
     * Called with a tree and the member scope that receives its declarations.
     */
    void declare(Tree tree, MemberScope memberScope);
}
