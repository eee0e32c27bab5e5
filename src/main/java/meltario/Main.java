/*
 * Entry point that passes the raw arguments unchanged to the CommandLine singleton and lets its
 * checked exceptions propagate.
 */
package meltario;

import app.bytecode.CodeFreezingException;

import java.io.IOException;

public final class Main {
    public static final void main(String[] args) throws CodeFreezingException, b.e.n, IOException, InterruptedException {
        CommandLine.instance.run(args);
    }
}
