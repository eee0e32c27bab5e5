/*
 * Handles a child process's stdin: optionally copies the console input into it, then always closes
 * it so the child sees end of input.
 */
package app.process;

import b.G;

import java.io.OutputStream;

public final class PipeStdinAndClose extends b.e.f implements G {
    private final boolean pipeStdin;

    public final Object a(Object inputStreamObj) {
        try {
            OutputStream input = (OutputStream)inputStreamObj;
            // With the flag false only the close happens, so a child reading stdin gets end of
            // input straight away.
            if(pipeStdin) { StreamPipes.instance.pipeStdin(input); }
            input.close();
            return b.e.l.a;
        }
        catch (Throwable e) {
            // Rethrows checked exceptions, such as an IOException from close, without declaring
            // them.
            throw sneakyThrow(e);
        }
    }

    public PipeStdinAndClose(boolean b) {
        super();
        pipeStdin = b;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
