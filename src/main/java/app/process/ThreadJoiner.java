/*
 * Waits for a given thread to finish. An InterruptedException from join is rethrown unchecked, so
 * it escapes callers that do not declare it.
 */
package app.process;

import b.G;

public final class ThreadJoiner extends b.e.f implements G {
    public final Object a(Object threadObj) {
        try {
            Thread t = (Thread)threadObj;
            t.join();
            return b.e.l.a;
        }
        catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
