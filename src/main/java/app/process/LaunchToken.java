/*
 * The one token, created at class load, that process constructors require.
 */
package app.process;

public final class LaunchToken implements b.a.a.a_2 {
    private LaunchToken() { instance = this; }

    public static LaunchToken instance;

    static {
        new LaunchToken();
    }
}
