/*
 * Moves bytes between streams for launched processes. createPipeline builds the three handlers:
 * stdin is optionally fed from the console and then closed, and stdout and stderr are copied to
 * the console. copy is the shared loop behind all of them. It reads up to 8192 bytes, writes them
 * and flushes, and repeats until the input ends or a flush fails.
 */
package app.process;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamPipes {
    public final void pipeStdin(OutputStream outputStream) {
        // The console input is wrapped so that copy's final close does not close System.in.
        copy(StdinWrapper.instance.wrapIfStdin(Shell.instance.stdin()), outputStream);
    }

    public static final ProcessIo createPipeline(boolean pipeStdin) {
        return new ProcessIo(
                new PipeStdinAndClose(pipeStdin),
                new CopyToStdout(),
                new CopyToStderr()
        );
    }

    public final void copy(InputStream input, OutputStream output) {
        try {
            byte[] buffer = new byte[8192];
            int n;
            while(true) {
                n = input.read(buffer);
                // read returns -1 at end of stream; a return of 0, possible only from some
                // streams, also ends the copy.
                if(!(n > 0)) { break; }
                output.write(buffer, 0, n);

                // copying stops as soon as the target can no longer be flushed
                boolean didFlush;
                try {
                    output.flush();
                    didFlush = true;
                }
                catch (IOException e) {
                    didFlush = false;
                }

                if(!didFlush) { break; }
            }

            // The input is closed only after a normal finish; the output is never closed here.
            input.close();
        }
        catch(Throwable e) {
            InterruptibleCloser closer = new InterruptibleCloser();
            // An interruption ends the copy quietly and returns, leaving the input open.
            if(e instanceof InterruptedException) {
                if (e instanceof InterruptedException) {
                    closer.c();
                    return;
                }

                throw new b.q(e);
            }

            // Other failures, including IOException from read or write, propagate unchecked.
            throw sneakyThrow(e);
        }
    }

    private StreamPipes() {
        instance = this;
        b.f.p.a().a((Object) "line.separator");
    }

    public static StreamPipes instance;

    static {
        new StreamPipes();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
