// Stand-in for the runtime library's system helpers: exit, error, properties.
package b.f;

public final class p {
    private p() {}
    /** Ends the JVM with the code; the return type lets callers write {@code throw p.a(0)}. */
    public static b.e.n a(int code) {
        System.exit(code);
        throw new IllegalStateException("exit");
    }
    public static RuntimeException a(String message) {
        return new RuntimeException(message);
    }
    public static Props a() {
        return Props.a;
    }
    /** The system properties, read by key. */
    public static final class Props {
        static final Props a = new Props();
        public String a(Object key) {
            return System.getProperty((String) key);
        }
    }
}
