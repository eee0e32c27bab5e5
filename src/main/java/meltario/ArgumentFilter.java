/*
 * Yields true for a name exactly when options.c(name) is false; CommandLine runs its arguments
 * through it to get the file names.
 */
package meltario;

import b.G;
import b.a.b.ac;

public final class ArgumentFilter extends b.e.f implements G {
    private final ac options;

    @Override
    public final Object a(Object nameObj) {
        String name = (String) nameObj;

        return this.options.c(name) == false;
    }

    public ArgumentFilter(ac options) {
        this.options = options;
    }
}
