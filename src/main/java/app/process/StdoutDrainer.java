/*
 * Hands the child's stdout stream to the stdout handler on its own thread. That thread is joined
 * after the process exits.
 */
package app.process;

import b.G;

public final class StdoutDrainer extends b.e.d implements G {
    @Override
    public final void a() {
        this.handler.stdoutHandler.a(this.process.getInputStream());
    }

    @Override
    public final void e() {
        // TaskThread.run calls e, so this is the path used when started as a thread.
        this.handler.stdoutHandler.a(this.process.getInputStream());
    }

    @Override
    public final Object c() {
        this.a();
        return b.e.l.a;
    }

    private ProcessIo handler;
    private Process process;

    public StdoutDrainer(ProcessIo io, Process process) {
        super();
        this.handler = io;
        this.process = process;
    }
}
