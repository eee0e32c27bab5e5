/*
 * Wraps an input stream so that closing the wrapper leaves the wrapped stream open.
 */
package app.process;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class NonClosingInputStream extends FilterInputStream implements NonClosingStream {
    // leaves the wrapped stream open
    @Override
    public final void close() {}

    public NonClosingInputStream(InputStream stream) {
        super(stream);
    }
}
