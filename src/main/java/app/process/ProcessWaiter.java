package app.process;

public final class ProcessWaiter implements ExitCodeWaiter {
    @Override
    public final int await() throws InterruptedException {
        // once the process has exited the stdin feeder is stopped and the output threads are joined
        try { this.process.waitFor(); }
        finally { this.stdinThread.interrupt(); }

        // Joining the drainers before exitValue means all output has been copied before the caller
        // gets the code.
        this.ioHandler.b(new ThreadJoiner());
        return this.process.exitValue();
    }

    private final Process process;
    private final Thread stdinThread;
    private final b.a.b.v ioHandler;

    public ProcessWaiter(ProcessLauncher instance, Process process, Thread stdinThread, b.a.b.v ioHandler) {
        this.process = process;
        this.stdinThread = stdinThread;
        this.ioHandler = ioHandler;
        if (instance == null) { throw new NullPointerException(); }
    }
}
