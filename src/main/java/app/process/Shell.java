/*
 * Runs commands through the shared ProcessLauncher and exposes the JVM's standard streams. The
 * stream helpers return System.in, System.out and System.err at the moment of each call.
 */
package app.process;

import java.io.InputStream;
import java.io.PrintStream;

public final class Shell implements CommandRunner {
    public static Shell instance;

    @Override
    public final LaunchedProcess exec(String cmdString) {
        return ProcessLauncher.instance.exec(cmdString);
    }

    public static InputStream stdin() { return System.in; }
    public static PrintStream stdout() { return System.out; }
    public static PrintStream stderr() { return System.err; }

    private Shell() {
        instance = this;
    }

    static {
        new Shell();
    }
}
