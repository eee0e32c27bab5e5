/*
 * Blocks until a launched process exits and returns its exit code.
 */
package app.process;

public interface ExitCodeWaiter {
    int await() throws InterruptedException;
}
