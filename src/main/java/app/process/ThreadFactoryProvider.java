/*
 * Supplies the factory that starts the process helper threads.
 */
package app.process;

public interface ThreadFactoryProvider {
    DaemonThreadFactory getThreadFactory();
}
