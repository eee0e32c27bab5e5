/*
 * Singleton two-argument function. Its a method casts the arguments to a String header and a
 * b.a.af body and builds a CodeFreezingException from them; INSTANCE is set during class
 * initialization.
 */
package app.bytecode;

/** Function used when constructing {@link CodeFreezingException} instances. */
public final class CodeFreezingExceptionType extends b.e.i implements b.G {
  public static CodeFreezingExceptionType INSTANCE;

  static {
    new CodeFreezingExceptionType();
  }

  private CodeFreezingExceptionType() {
    INSTANCE = this;
  }

  public static b.a.af getEmptyValue() {
    return b.a.b.V.a;
  }

  public final Object a(Object first, Object second) {
    return new CodeFreezingException((String) first, (b.a.af) second);
  }

  @Override
  public final String toString() {
    return "CodeFreezingException";
  }
}
