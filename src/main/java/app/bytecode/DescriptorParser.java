package app.bytecode;

/** Reads type descriptors for the stack and local slot counts of the code handler. */
public final class DescriptorParser {
  public static DescriptorParser INSTANCE;

  static {
    new DescriptorParser();
  }

  private DescriptorParser() {
    INSTANCE = this;
  }

  /**
   * The change in stack height from a call's arguments and result, the receiver left aside: the
   * result's slots less the arguments' slots. "(ILjava/lang/String;)V" gives -2, "()J" gives 2.
   */
  public final int stackEffect(final String methodDesc) {
    final int close = methodDesc.indexOf(')');
    return this.slots(methodDesc.substring(close + 1)) - this.slots(methodDesc.substring(1, close));
  }

  /**
   * The slots a run of field descriptors takes, such as "I[JLFoo;" (3): long and double take two,
   * void none, and any other type, arrays of long included, one.
   */
  public final int slots(final String descs) {
    int slots = 0;
    int i = 0;
    while (i < descs.length()) {
      final boolean array = descs.charAt(i) == '[';
      while (descs.charAt(i) == '[') {
        i++;
      }
      final char type = descs.charAt(i);
      // A class name runs up to its ';'; every other type is one letter.
      i = type == 'L' ? descs.indexOf(';', i) + 1 : i + 1;
      slots += array ? 1 : (type == 'J' || type == 'D') ? 2 : type == 'V' ? 0 : 1;
    }
    return slots;
  }
}
