/*
 * Marks a Closeable whose close leaves its underlying stream open.
 */
package app.process;

import java.io.Closeable;

public interface NonClosingStream extends Closeable {}
