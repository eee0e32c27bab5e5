/*
 * Maps an expression node to its two child expressions when it is one of nine two-operand node
 * kinds, wrapping the pair as a b.J inside a b.H. A single instance is created during class
 * initialization and published through the static INSTANCE field.
 */
package meltario.ast;

import meltario.Cursor;

public final class NodeConverter {
  public static NodeConverter INSTANCE;

  static {
    // The constructor stores itself in INSTANCE, so the new object does not need to be kept here.
    new NodeConverter();
  }

  // Pairs the two operands of a binary node; any other node yields the empty result.
  public static b.t convert(Cursor value) {
    // A null argument skips every check and returns b.s.a, exactly as a node of any unlisted kind
    // does.
    if (value != null) {
      if (value instanceof And) {
        And and = (And) value;
        return new b.H(new b.J(and.getLeft(), and.getRight()));
      }
      if (value instanceof Or) {
        Or or = (Or) value;
        return new b.H(new b.J(or.getLeft(), or.getRight()));
      }
      if (value instanceof Plus) {
        Plus plus = (Plus) value;
        return new b.H(new b.J(plus.getLeft(), plus.getRight()));
      }
      if (value instanceof Minus) {
        Minus minus = (Minus) value;
        return new b.H(new b.J(minus.getLeft(), minus.getRight()));
      }
      if (value instanceof Times) {
        Times times = (Times) value;
        return new b.H(new b.J(times.getLeft(), times.getRight()));
      }
      if (value instanceof Div) {
        Div div = (Div) value;
        return new b.H(new b.J(div.getLeft(), div.getRight()));
      }
      if (value instanceof LessThan) {
        LessThan lessThan = (LessThan) value;
        return new b.H(new b.J(lessThan.getLeft(), lessThan.getRight()));
      }
      if (value instanceof Equals) {
        Equals equals = (Equals) value;
        return new b.H(new b.J(equals.getLeft(), equals.getRight()));
      }
      if (value instanceof ArrayRead) {
        ArrayRead arrayRead = (ArrayRead) value;
        // For ArrayRead, the array goes first and the index second, in the places that left and
        // right take for the operators.
        return new b.H(new b.J(arrayRead.getArray(), arrayRead.getIndex()));
      }
    }
    return b.s.a;
  }

  public NodeConverter() {
    // Each construction overwrites INSTANCE, so it always holds the most recently created
    // converter.
    INSTANCE = this;
  }
}
