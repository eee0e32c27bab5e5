/*
 * Thread that runs its task's e method.
 */
package app.process;

import b.g_2;

public final class TaskThread extends Thread {
    @Override
    public final void run() {
        task.e();
    }

    public TaskThread(g_2 task) {
        this.task = task;
    }

    private final g_2 task;
}
