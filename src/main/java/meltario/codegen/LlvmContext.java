package meltario.codegen;

/**
 * Source of fresh names for temporaries, labels and constants. One counter serves every prefix,
 * so each name is unique within the module.
 */
public final class LlvmContext {
    private int counter;

    // For example, the prefix "%x" gives "%x0", then "%x1".
    public synchronized String fresh(String prefix) {
        return new codegen.aq().f(prefix).f(Integer.valueOf(counter++)).toString();
    }
}
