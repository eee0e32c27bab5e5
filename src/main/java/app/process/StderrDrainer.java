/*
 * Hands the child's stderr stream to the stderr handler. It runs on its own thread when stderr is
 * not merged into stdout.
 */
package app.process;

import b.G;

public final class StderrDrainer extends b.e.d implements G {
    @Override
    public final void a() {
        this.handler.stderrHandler.a(this.process.getErrorStream());
    }

    @Override
    public final void e() {
        // TaskThread.run calls e, so this is the path used when started as a thread.
        this.handler.stderrHandler.a(this.process.getErrorStream());
    }

    @Override
    public final Object c() {
        this.a();
        return b.e.l.a;
    }

    private ProcessIo handler;
    private Process process;

    public StderrDrainer(ProcessIo io, Process process) {
        super();
        this.handler = io;
        this.process = process;
    }
}
