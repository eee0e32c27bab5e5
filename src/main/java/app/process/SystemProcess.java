/*
 * Starts the OS process from its builder and attaches one thread per child stream. The stdin
 * feeder is a daemon thread. The stdout thread, and the stderr thread when stderr is not merged,
 * use the ProcessIo redirect flag as their daemon flag. The returned ProcessWaiter waits for exit,
 * interrupts the stdin thread and joins the output threads.
 */
package app.process;

import b.a.b.V;

import java.io.IOException;

public final class SystemProcess extends AbstractLaunchedProcess {
    @Override
    public final ExitCodeWaiter launch(ProcessIo streams) throws IOException {
        Process process = builder.start();
        // The stdin feeder is always a daemon, so a feeder blocked on console input never keeps
        // the JVM alive.
        Thread stdinFeeder = ProcessLauncher.instance.getThreadFactory().startDaemon(new StdinFeeder(streams, process), true);
        Thread stdoutDrainer = ProcessLauncher.instance.getThreadFactory().startDaemon(new StdoutDrainer(streams, process), streams.redirectErrorStream);

        // a separate stderr drainer is only needed when stderr is not merged into stdout
        b.a.b.v ioHandler = builder.redirectErrorStream() ? V.a : b.a.b.w.b(
                    b.v.a((Object[]) new Thread[] { ProcessLauncher.instance.getThreadFactory().startDaemon(new StderrDrainer(streams, process), streams.redirectErrorStream) })
                );

        // ProcessWaiter visits this value with a ThreadJoiner after exit, so output is fully
        // drained before the exit code is returned.
        return new ProcessWaiter(ProcessLauncher.instance, process, stdinFeeder, ioHandler.b(stdoutDrainer));
    }

    @Override
    public final String toString() { return builder.command().toString(); }

    private final ProcessBuilder builder;

    public SystemProcess(LaunchToken launchToken, ProcessBuilder builder) {
        super(launchToken);
        this.builder = builder;
    }
}
