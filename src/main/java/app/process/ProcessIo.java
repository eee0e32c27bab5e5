/*
 * Holds the three handlers a launch uses, one each for the child's stdin, stdout and stderr
 * stream. SystemProcess passes each handler its stream on its own thread, and reads the redirect
 * flag as the daemon flag for the output threads.
 */
package app.process;

public final class ProcessIo {
    public final boolean redirectErrorStream;

    public final b.l stdinHandler;
    public final b.l stdoutHandler;
    public final b.l stderrHandler;

    private ProcessIo(b.l stdinHandler, b.l stdoutHandler, b.l stderrHandler, boolean redirectErrorStream) {
        this.stdinHandler = stdinHandler;
        this.stdoutHandler = stdoutHandler;
        this.stderrHandler = stderrHandler;
        this.redirectErrorStream = false;
    }

    public ProcessIo(b.l stdinHandler, b.l stdoutHandler, b.l stderrHandler) {
        this(stdinHandler, stdoutHandler, stderrHandler, false);
    }
}
