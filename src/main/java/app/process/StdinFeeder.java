/*
 * Hands the child's stdin stream to the stdin handler on its own daemon thread. This thread is
 * interrupted once the process has exited.
 */
package app.process;

import b.G;

public final class StdinFeeder extends b.e.d implements G {
    @Override
    public final void a() {
        this.handler.stdinHandler.a(this.process.getOutputStream());
    }

    @Override
    public final void e() {
        // TaskThread.run calls e, so this is the path used when started as a thread.
        this.handler.stdinHandler.a(this.process.getOutputStream());
    }

    @Override
    public final Object c() {
        this.a();
        return b.e.l.a;
    }

    private ProcessIo handler;
    private Process process;

    public StdinFeeder(ProcessIo io, Process process) {
        super();
        this.handler = io;
        this.process = process;
    }
}
