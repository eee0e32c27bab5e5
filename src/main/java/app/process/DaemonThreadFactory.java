package app.process;

import b.g_2;

public final class DaemonThreadFactory {
    /**
     * startThread only sets the daemon flag; the thread is always started.
     */
    public final Thread startDaemon(g_2 runnable, boolean startThread) {
        Thread thread = new TaskThread(runnable);
        thread.setDaemon(startThread);
        thread.start();
        return thread;
    }
}
