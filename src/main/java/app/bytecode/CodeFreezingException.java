/*
 * Carries a header and an instruction list. When body.c() is true, getMessage returns the header
 * alone. Otherwise it returns the header, a newline, and one line per element written by
 * InstructionPrinter. Equality compares header and body.
 */
package app.bytecode;

import java.util.Objects;

/**
 * Thrown when a code stream cannot be frozen; the message lists the instructions with their
 * offsets.
 */
public final class CodeFreezingException extends Exception implements b.B, b.G {
  private final String header;
  private final b.a.af body;

  public CodeFreezingException(final String header, final b.a.af body) {
    this.header = header;
    this.body = body;
  }

  public final b.a.y d_() {
    return b.c.v.a(this);
  }

  @Override
  public final String getMessage() {
    if (this.body.c()) {
      return this.header;
    }

    final var builder = new b.a.c.aq();
    builder.c(this.header);
    builder.c("\n");
    // The counter starts at zero and InstructionPrinter adds each non-label instruction's size
    // after printing it. For example, sizes 1 and 3 print at offsets 0 and 1, and labels take no
    // space.
    final var counter = new b.e.m(0);
    this.body.b(new InstructionPrinter(builder, counter));

    return builder.toString();
  }

  @Override
  public final int hashCode() {
    return b.e.s.b(this);
  }

  @Override
  public final boolean equals(final Object o) {
    if (this != o) {
      if (!(o instanceof CodeFreezingException)) {
        return false;
      }
      final CodeFreezingException other = (CodeFreezingException) o;
      // The final b_ check asks the other object to accept this one's type as well.
      if (!Objects.equals(other.header, this.header)
          || !Objects.equals(other.body, this.body)
          || !other.b_(this)) {
        return false;
      }
    }
    return true;
  }

  public final String f() {
    return "CodeFreezingException";
  }

  public final int e_() {
    return 2;
  }

  public final Object b_(final int index) {
    switch (index) {
      case 0:
        return this.header;
      case 1:
        return this.body;
      default:
        // Any position other than 0 or 1 throws, with the index as the message.
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }
  }

  public final boolean b_(final Object o) {
    return o instanceof CodeFreezingException;
  }
}
