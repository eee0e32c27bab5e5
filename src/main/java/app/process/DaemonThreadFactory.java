package app.process;

import b.g_2;

public final class DaemonThreadFactory {
    /**
     * The thread is always started; daemon only sets its daemon flag.
     */
    public final Thread startDaemon(g_2 runnable, boolean daemon) {
        Thread thread = new TaskThread(runnable);
        thread.setDaemon(daemon);
        thread.start();
        return thread;
    }
}
