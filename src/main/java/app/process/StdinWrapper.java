/*
 * Wraps the JVM's standard input so copying code can close it and leave the console readable.
 */
package app.process;

import java.io.InputStream;

public final class StdinWrapper {
    public final InputStream wrapIfStdin(InputStream streamIn) {
        // Identity comparison; any other stream is returned as is and will really close.
        return (streamIn == Shell.instance.stdin()) ?  new NonClosingInputStream(streamIn) : streamIn;
    }

    public StdinWrapper() {
        instance = this;
    }

    public static StdinWrapper instance;

    static {
        new StdinWrapper();
    }
}
