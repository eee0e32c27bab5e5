// Stand-in for the runtime library's source factory (reading a file).
package b.b;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public final class r {
    public static final r a = new r();
    public q a(String path, h codec) { return a(new File(path), codec); }
    /** The file is read when its first character is asked for. */
    public q a(File file, h codec) {
        return new q(() -> {
            try {
                return new String(Files.readAllBytes(file.toPath()), codec.charset);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
