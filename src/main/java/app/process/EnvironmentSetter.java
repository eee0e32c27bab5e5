/*
 * Adds one J pair to a ProcessBuilder's environment, replacing any inherited value with the same
 * name. It returns the previous value, and throws b.q when given null.
 */
package app.process;

import b.G;
import b.J;

import java.util.Map;

public final class EnvironmentSetter extends b.e.f implements G {
    public final Object a(Object j) {
        J env = (J)j;
        if (env != null) {
            Map map = this.builder.environment();
            return (String) map.put(env.a_3, env.b_3);
        }
        throw new b.q(env);
    }

    public EnvironmentSetter(ProcessBuilder builder) {
        super();
        this.builder = builder;
    }

    private final ProcessBuilder builder;
}
