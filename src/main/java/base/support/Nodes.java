package base.support;

import base.Node;
import base.collection.Tree;
import meltario.Cursor;
import meltario.check.Linkable;
import meltario.check.Symbol;
import meltario.check.Type;
import meltario.check.TypedSymbol;
import meltario.check.UntypedType;

/**
 * The shared bodies of the position (Cursor), typed (TypedSymbol) and symbol-link (Linkable)
 * members that AST nodes, tokens and symbols forward to. A position is one packed int kept in the
 * line field: line << 11 | column, as ProgramParser.encodePosition packs it; -1 means not set.
 */
public final class Nodes {
   public static Tree iterator(Node node) {
      final b.a.y elements = b.c.v.a(node);
      return new Tree() {
         public boolean hasNext() {
            return elements.hasNext();
         }

         public Object next() {
            return elements.next();
         }
      };
   }

   // Sets the packed position; nothing is added to the old one.
   public static Cursor advance(Cursor at, int position) {
      at.setLine(position);
      return at;
   }

   // Copies the other's position.
   public static Cursor merge(Cursor at, Cursor other) {
      at.setLine(other.getLine());
      return at;
   }

   // line:column, for messages
   public static String describe(Cursor at) {
      int position = at.getLine();
      if(position == -1) {
         return "?:?";
      }
      return (position >>> 11) + ":" + (position & 2047);
   }

   // The column part of the packed position.
   public static int getColumn(Cursor at) {
      return at.getLine() & 2047;
   }

   // The packed position itself: the reporter decodes line and column from it.
   public static int getOffset(Cursor at) {
      return at.getLine();
   }

   public static void initTyped(TypedSymbol typed) {
      typed.setReturnType(UntypedType.instance);
   }

   public static TypedSymbol withReturnType(TypedSymbol typed, Type type) {
      typed.setReturnType(type);
      return typed;
   }

   public static void initLinkable(Linkable node) {
      node.setTarget(b.s.a);
   }

   public static Linkable link(Linkable node, Symbol symbol) {
      node.setTarget(new b.H(symbol));
      return node;
   }

   // Unchecked on purpose: TreePrinter catches a RuntimeException for an unlinked name.
   public static Symbol getSymbol(Linkable node) {
      b.t target = node.getTarget();
      if(target instanceof b.H) {
         return (Symbol)((b.H)target).d();
      }
      throw new RuntimeException("Accessing undefined symbol.");
   }
}
