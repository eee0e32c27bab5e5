/*
 * Creates processes through one shared instance made at class load. Each exec overload builds its
 * argument list, optional working directory and environment into a ProcessBuilder. start wraps the
 * builder in a SystemProcess, which does not start the OS process until launch is called. The
 * thread factory is built lazily on first request.
 */
package app.process;

import b.J;
import b.a.af;
import b.a.b.V;

import java.io.File;

public final class ProcessLauncher implements Launcher, ThreadFactoryProvider {
    private volatile DaemonThreadFactory threadFactory;

    public final LaunchedProcess exec(String cmdString) {
        // No working directory is given and the environment array is empty, so the child inherits
        // both.
        return this.exec(cmdString, b.s.a, b.v.a((Object[]) new J[0]));
    }

    public final LaunchedProcess exec(String cmdString, b.t cwd, af env) {
        // Splits on runs of whitespace with no quoting, so "ls  -l" gives [ls, -l], while " ls"
        // gives ["", ls] because leading whitespace yields an empty first token.
        return this.exec(b.v.a((Object[])(cmdString.split("\\s+"))), cwd, env);
    }

    public final LaunchedProcess exec(af commandArgs, b.t cwd, af env) {
        ProcessBuilder builder = new ProcessBuilder((String[]) commandArgs.a(new b.d.e(b.s.a, String.class, V.a)));
        // The directory is set only when cwd.a() is false; otherwise the child uses the current
        // directory.
        if(!cwd.a()) { builder.directory((File)cwd.b()); }
        env.b(new EnvironmentSetter(builder));
        return this.start(builder);
    }

    @Override
    public final LaunchedProcess start(ProcessBuilder builder) {
        return new SystemProcess(LaunchToken.instance, builder);
    }

    @Override
    public final DaemonThreadFactory getThreadFactory() {
        // Double-checked locking; the field is volatile so threads that skip the lock still see a
        // fully built factory.
        if(threadFactory == null) {
            synchronized(this) {
                if(threadFactory == null) {
                    threadFactory = new DaemonThreadFactory();
                }
            }
        }

        return threadFactory;
    }

    private ProcessLauncher() { instance = this; }

    public static ProcessLauncher instance;

    static {
        new ProcessLauncher();
    }
}
