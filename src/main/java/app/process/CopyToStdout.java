/*
 * Copies a child process's stdout to the console's output stream, chunk by chunk, until it ends.
 */
package app.process;

import b.G;

import java.io.InputStream;

public final class CopyToStdout extends b.e.f implements G {
    public final Object a(Object inputStreamObj) {
        InputStream input = (InputStream)inputStreamObj;
        StreamPipes.instance.copy(input, Shell.instance.stdout());
        return b.e.l.a;
    }
}
