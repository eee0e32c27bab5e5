/*
 * The constructor takes a FieldInfo but keeps nothing, so the class holds no state.
 */
package app.bytecode;

public final class PlaceholderHolder {
  public PlaceholderHolder(FieldInfo field) {
    super();
  }
}
