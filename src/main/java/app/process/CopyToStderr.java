/*
 * Copies a child process's stderr to the console's error stream, chunk by chunk, until it ends.
 */
package app.process;

import b.G;

import java.io.InputStream;

public final class CopyToStderr extends b.e.f implements G {
    public final Object a(Object inputStreamObj) {
        InputStream input = (InputStream)inputStreamObj;
        StreamPipes.instance.copy(input, Shell.instance.stderr());
        return b.e.l.a;
    }
}
