/*
 * Turns checked AST nodes into JVM instructions handed one by one to a CodeVisitor. generateMethod
 * and generateMain are the entry points: each settles the variable map, emits the body, adds the
 * return instruction and then freezes the handler. generateStatement, generateExpression and
 * generateBranch call one another recursively, with the conditions of if, while and boolean values
 * all routed through generateBranch as jumps to labels taken from getFreshLabel.
 * generateExpression leaves one value per expression on the operand stack, and an unhandled node
 * kind ends in a thrown b.q.
 */
package meltario.codegen2;

import app.bytecode.ALoadFactory;
import app.bytecode.AStoreFactory;
import app.bytecode.AconstNullInsn;
import app.bytecode.Aload0Op;
import app.bytecode.AreturnOp;
import app.bytecode.ArrayTypeResolver;
import app.bytecode.ArraylengthOp;
import app.bytecode.CodeFreezingException;
import app.bytecode.CodeVisitor;
import app.bytecode.GetFieldFactory;
import app.bytecode.GetStaticFactory;
import app.bytecode.GotoJump;
import app.bytecode.ILoadFactory;
import app.bytecode.IReturnInsn;
import app.bytecode.ISubInsn;
import app.bytecode.IStoreFactory;
import app.bytecode.IaddInsn;
import app.bytecode.IaloadInsn;
import app.bytecode.IastoreInsn;
import app.bytecode.Iconst0Insn;
import app.bytecode.Iconst1Insn;
import app.bytecode.IdivInsn;
import app.bytecode.IfAcmpEqJump;
import app.bytecode.IfIcmpEqJump;
import app.bytecode.IfIcmpLtJump;
import app.bytecode.IfNeJump;
import app.bytecode.ImulOp;
import app.bytecode.InvokeVirtualFactory;
import app.bytecode.LabelInsn;
import app.bytecode.NewFactory;
import app.bytecode.PushFactory;
import app.bytecode.PutFieldFactory;
import app.bytecode.ReturnInsn;

import b.a.b.L;
import b.a.b.w;

import meltario.Compiler;
import meltario.ast.And;
import meltario.ast.ArrayAssign;
import meltario.ast.ArrayLength;
import meltario.ast.ArrayRead;
import meltario.ast.Assert;
import meltario.ast.Assign;
import meltario.ast.Block;
import meltario.ast.Div;
import meltario.ast.Equals;
import meltario.ast.False;
import meltario.ast.Identifier;
import meltario.ast.If;
import meltario.ast.LessThan;
import meltario.ast.MethodCall;
import meltario.ast.MethodDecl;
import meltario.ast.Minus;
import meltario.ast.New;
import meltario.ast.NewIntArray;
import meltario.ast.Not;
import meltario.ast.NumLit;
import meltario.ast.Or;
import meltario.ast.Plus;
import meltario.ast.Println;
import meltario.ast.StringLit;
import meltario.ast.This;
import meltario.ast.Times;
import meltario.ast.True;
import meltario.ast.VarDecl;
import meltario.ast.While;
import meltario.check.BooleanType;
import meltario.check.IntArrayType;
import meltario.check.IntType;
import meltario.check.MethodSymbol;
import meltario.check.ObjectType;
import meltario.check.StringType;
import meltario.check.Type;
import meltario.check.TypedSymbol;
import meltario.check.VariableSymbol;

/**
 * The JVM code generation behind Emitter: descriptors, method bodies, the main method and the code
 * of each statement and expression, written into a code handler. varMap gives the slot of each
 * parameter and local by name; a name it lacks is a field of the class named cname.
 */
public final class CodeGenerator {
   /**
    * Only static methods are offered, so the constructor is private.
    */
   private CodeGenerator() {
   }

   /**
    * Maps a checked type to its JVM descriptor, for example an ObjectType of class Foo to "LFoo;";
    * null or any other Type falls past every instanceof test to the b.q throw.
    */
   public static String typeDescriptor(Type type) {
      if(type instanceof IntType) {
         return "I";
      } else if(type instanceof BooleanType) {
         return "Z";
      } else if(type instanceof StringType) {
         return "Ljava/lang/String;";
      } else if(type instanceof IntArrayType) {
         return "[I";
      } else if(type instanceof ObjectType) {
         return "L" + ((ObjectType)type).getClassSymbol().getName() + ";";
      }

      throw new b.q(type);
   }

   // "(I[I)LFoo;" for a method taking an Int and an Int[] and returning a Foo.
   public static String methodDescriptor(Compiler compiler, MethodSymbol method) {
      // Each scope entry goes through ParamDescriptor and the pieces are wrapped in "(" and ")"
      // with no separator; with an empty scope and an Int return the result is "()I".
      return ((b.a.b.v)method.getScope().a(new ParamDescriptor(compiler), w.a.c())).a("(", "", ")") + typeDescriptor(method.getReturnTypeRef());
   }

   // getFormals holds the parameters and getLocals the local variables.
   public static void generateMethod(Compiler compiler, CodeVisitor ch, MethodDecl md) {
      try {
         MethodSymbol method = (MethodSymbol)md.getSymbol();
         // Slot 0 holds this, so the parameters take the slots from 1 on; each local then gets a
         // fresh slot from the handler.
         L varMap = (L)((b.J)md.getFormals().b(new b.J(b.a.b.M.a(), Integer.valueOf(1)), new ParamSlotAllocator())).a();
         // The locals are folded onto the parameter map, so every statement and expression below
         // reads one varMap holding both.
         varMap = (L)md.getLocals().b(varMap, new LocalSlotAllocator(ch));
         // The JVM refuses to read a local before a store, so Int and Bool locals start at 0, String
         // locals at "" and object and array locals at null, the values the LLVM back end starts
         // them with.
         for(b.a.b.v rest = md.getLocals(); !rest.c(); rest = rest.q()) {
            VariableSymbol local = (VariableSymbol)((VarDecl)rest.o()).getSymbol();
            // The slot LocalSlotAllocator just gave this local is read back by its name.
            int index = ((Integer)varMap.a(local.getName())).intValue();
            // StringType is tested before isReference, which also accepts strings and would send
            // them to the null branch.
            if(local.getReturnTypeRef() instanceof StringType) {
               ch.visit(PushFactory.createLdcString(""));
               ch.visit(AStoreFactory.createAStore(index));
            } else if(!isReference(local.getReturnTypeRef())) {
               ch.visit(PushFactory.createPush(0));
               ch.visit(IStoreFactory.createIStore(index));
            } else {
               ch.visit(AconstNullInsn.INSTANCE);
               ch.visit(AStoreFactory.createAStore(index));
            }
         }
         // Statements are emitted in order with the finished varMap; the return expression
         // follows, with the owner's name as cname so unmapped names resolve as fields of the
         // method's class.
         md.getStats().b(new MethodStatementGenerator(compiler, ch, method, varMap));
         generateExpression(compiler, md.getRetExpr(), ch, varMap, method.getOwner().getName());
         // Int and Bool results use IRETURN and any other type ARETURN, the same split as
         // isReference.
         ch.visit(isReference(method.getReturnTypeRef()) ? AreturnOp.INSTANCE : IReturnInsn.INSTANCE);
         // The handler is frozen only once the return instruction is in place.
         ch.freeze();
      } catch (CodeFreezingException e) {
         // The caller is a function object, which cannot declare it, so it leaves unchanged.
         throw sneakyThrow(e);
      }
   }

   /**
    * Compiles a single statement with an empty variable map, so each identifier in it is read or
    * written as a field of cname through slot 0, and ends the body with a plain RETURN;
    * CodeFreezingException is declared here rather than converted.
    */
   public static void generateMain(Compiler compiler, CodeVisitor ch, TypedSymbol stat, String cname) throws CodeFreezingException {
      generateStatement(compiler, ch, stat, b.a.b.M.a(), cname);
      ch.visit(ReturnInsn.INSTANCE);
      ch.freeze();
   }

   /**
    * Dispatches on the statement's class; a Block sends each child back here through
    * BlockStatementGenerator with the same varMap and cname.
    */
   public static void generateStatement(Compiler compiler, CodeVisitor ch, TypedSymbol stat, L varMap, String cname) {
      if(stat instanceof Block) {
         ((Block)stat).getStatements().b(new BlockStatementGenerator(compiler, ch, varMap, cname));
      } else if(stat instanceof If) {
         If ifStat = (If)stat;
         // All three labels are drawn before any code, giving for if (c) s else t the layout:
         // branch on c, then:, s, goto endif, else:, t, endif:.
         String thenLabel = ch.getFreshLabel("then");
         String elseLabel = ch.getFreshLabel("else");
         String endLabel = ch.getFreshLabel("endif");
         generateBranch(compiler, ch, ifStat.getCondition(), thenLabel, elseLabel, varMap, cname);
         ch.visit(new LabelInsn(thenLabel));
         generateStatement(compiler, ch, ifStat.getConsequence(), varMap, cname);
         // This jump stops the then branch from running into the else code; without an else branch
         // it lands on the very next label.
         ch.visit(new GotoJump(endLabel));
         ch.visit(new LabelInsn(elseLabel));
         // The else branch, when there is one, is held as an option.
         if(ifStat.getElseBranch() instanceof b.H) {
            generateStatement(compiler, ch, (TypedSymbol)((b.H)ifStat.getElseBranch()).d(), varMap, cname);
         }

         ch.visit(new LabelInsn(endLabel));
      } else if(stat instanceof While) {
         While loop = (While)stat;
         // The test sits at the head and is redone on each pass: while:, branch on the condition,
         // body:, the body, goto while, endwhile:.
         String headLabel = ch.getFreshLabel("while");
         String bodyLabel = ch.getFreshLabel("body");
         String endLabel = ch.getFreshLabel("endwhile");
         ch.visit(new LabelInsn(headLabel));
         generateBranch(compiler, ch, loop.getCond(), bodyLabel, endLabel, varMap, cname);
         ch.visit(new LabelInsn(bodyLabel));
         generateStatement(compiler, ch, loop.getBody(), varMap, cname);
         ch.visit(new GotoJump(headLabel));
         ch.visit(new LabelInsn(endLabel));
      } else if(stat instanceof Println) {
         TypedSymbol printed = ((Println)stat).getChild();
         Type type = printed.getReturnTypeRef();
         // Only Int, Bool and String have a println chosen here; any other type is rejected before
         // a single instruction of this statement is emitted.
         if(!(type instanceof IntType) && !(type instanceof BooleanType) && !(type instanceof StringType)) {
            throw b.f.p.a("Unsupported println of type : " + type);
         }

         // GETSTATIC System.out, the value, then INVOKEVIRTUAL of the println for its type.
         ch.visit(GetStaticFactory.createGetStatic("java/lang/System", "out", "Ljava/io/PrintStream;"));
         generateExpression(compiler, printed, ch, varMap, cname);
         // The descriptor follows the printed type, so a Bool prints through "(Z)V" and a String
         // through "(Ljava/lang/String;)V".
         ch.visit(InvokeVirtualFactory.createInvokeVirtual("java/io/PrintStream", "println", "(" + typeDescriptor(type) + ")V"));
      } else if(stat instanceof Assign) {
         Assign assign = (Assign)stat;
         Identifier target = assign.getTarget();
         Type type = target.getReturnTypeRef();
         b.t slot = varMap.b(target.getName());
         // A b.H from the lookup holds the slot of a parameter or local; any other result means a
         // field of cname.
         if(slot instanceof b.H) {
            generateExpression(compiler, assign.getValue(), ch, varMap, cname);
            int index = ((Integer)((b.H)slot).d()).intValue();
            // ISTORE for Int and Bool values, ASTORE for the rest, as isReference decides.
            ch.visit(isReference(type) ? AStoreFactory.createAStore(index) : IStoreFactory.createIStore(index));
         } else {
            // PUTFIELD on this.
            ch.visit(Aload0Op.INSTANCE);
            // The value is generated only after this is loaded, because PUTFIELD takes the object
            // beneath the value on the stack.
            generateExpression(compiler, assign.getValue(), ch, varMap, cname);
            ch.visit(PutFieldFactory.createPutField(cname, target.getName(), typeDescriptor(type)));
         }
      } else if(stat instanceof ArrayAssign) {
         ArrayAssign assign = (ArrayAssign)stat;
         // IASTORE pops value, index and array, so they are pushed in the opposite order: array,
         // index, value.
         generateExpression(compiler, assign.getId(), ch, varMap, cname);
         generateExpression(compiler, assign.getIndex(), ch, varMap, cname);
         generateExpression(compiler, assign.getValue(), ch, varMap, cname);
         ch.visit(IastoreInsn.INSTANCE);
      } else if(!(stat instanceof Assert)) {
         // Assertions emit no code, as in the LLVM back end.
         throw new b.q(stat);
      }
   }

   // Leaves the value of expr on the stack.
   public static void generateExpression(Compiler compiler, TypedSymbol expr, CodeVisitor ch, L varMap, String cname) {
      if(expr instanceof NumLit) {
         ch.visit(PushFactory.createPush(((NumLit)expr).getValue()));
      } else if(expr instanceof StringLit) {
         ch.visit(PushFactory.createLdcString(((StringLit)expr).getText()));
      } else if(expr instanceof True) {
         // Bool values are plain ints: true is 1 and false is 0.
         ch.visit(Iconst1Insn.INSTANCE);
      } else if(expr instanceof False) {
         ch.visit(Iconst0Insn.INSTANCE);
      } else if(expr instanceof This) {
         // This always lives in slot 0 of an instance method.
         ch.visit(Aload0Op.INSTANCE);
      } else if(expr instanceof Identifier) {
         Identifier id = (Identifier)expr;
         Type type = id.getReturnTypeRef();
         b.t slot = varMap.b(id.getName());
         if(slot instanceof b.H) {
            int index = ((Integer)((b.H)slot).d()).intValue();
            // Same lookup as for assignment: a found slot is loaded with ILOAD or ALOAD by type.
            ch.visit(isReference(type) ? ALoadFactory.createALoad(index) : ILoadFactory.createILoad(index));
         } else {
            // GETFIELD on this.
            ch.visit(Aload0Op.INSTANCE);
            // GETFIELD pops the this just pushed and pushes the field; an Int field x of class Foo
            // reads as Foo.x with descriptor "I".
            ch.visit(GetFieldFactory.createGetField(cname, id.getName(), typeDescriptor(type)));
         }
      } else if(expr instanceof New) {
         ch.visit(NewFactory.createNew(((New)expr).getExpr().getName()));
      } else if(expr instanceof NewIntArray) {
         generateExpression(compiler, ((NewIntArray)expr).getSize(), ch, varMap, cname);
         // The size must be on the stack before the array instruction resolved for "T_INT".
         ch.visit(ArrayTypeResolver.INSTANCE.resolve("T_INT"));
      } else if(expr instanceof ArrayRead) {
         generateExpression(compiler, ((ArrayRead)expr).getArray(), ch, varMap, cname);
         generateExpression(compiler, ((ArrayRead)expr).getIndex(), ch, varMap, cname);
         // IALOAD takes the array below the index, matching the order the two operands are
         // generated in.
         ch.visit(IaloadInsn.INSTANCE);
      } else if(expr instanceof ArrayLength) {
         generateExpression(compiler, ((ArrayLength)expr).getArray(), ch, varMap, cname);
         ch.visit(ArraylengthOp.INSTANCE);
      } else if(expr instanceof Plus) {
         Plus plus = (Plus)expr;
         // The checked type of the Plus picks the form; for 1 + 2 typed Int this gives push 1,
         // push 2, IADD.
         if(plus.getReturnTypeRef() instanceof IntType) {
            generateExpression(compiler, plus.getLeft(), ch, varMap, cname);
            generateExpression(compiler, plus.getRight(), ch, varMap, cname);
            ch.visit(IaddInsn.INSTANCE);
         } else {
            // Any other Plus joins strings: new StringBuilder().append(left).append(right).toString().
            ch.visit(NewFactory.createNew("java/lang/StringBuilder"));
            generateAppend(compiler, plus.getLeft(), ch, varMap, cname);
            generateAppend(compiler, plus.getRight(), ch, varMap, cname);
            ch.visit(InvokeVirtualFactory.createInvokeVirtual("java/lang/StringBuilder", "toString", "()Ljava/lang/String;"));
         }
      } else if(expr instanceof Minus) {
         generateExpression(compiler, ((Minus)expr).getLeft(), ch, varMap, cname);
         generateExpression(compiler, ((Minus)expr).getRight(), ch, varMap, cname);
         // Operands go left first, so ISUB computes left - right.
         ch.visit(ISubInsn.INSTANCE);
      } else if(expr instanceof Times) {
         generateExpression(compiler, ((Times)expr).getLeft(), ch, varMap, cname);
         generateExpression(compiler, ((Times)expr).getRight(), ch, varMap, cname);
         ch.visit(ImulOp.INSTANCE);
      } else if(expr instanceof Div) {
         generateExpression(compiler, ((Div)expr).getLeft(), ch, varMap, cname);
         generateExpression(compiler, ((Div)expr).getRight(), ch, varMap, cname);
         // IDIV divides left by right and truncates toward zero: 7 / 2 gives 3 and -7 / 2 gives
         // -3; a zero divisor throws ArithmeticException when run.
         ch.visit(IdivInsn.INSTANCE);
      } else if(expr instanceof MethodCall) {
         MethodCall call = (MethodCall)expr;
         MethodSymbol method = (MethodSymbol)call.getMethod().getSymbol();
         generateExpression(compiler, call.getObject(), ch, varMap, cname);
         // The receiver goes first and the arguments after it in list order through
         // ArgumentGenerator, the stack order INVOKEVIRTUAL consumes.
         call.getArguments().b(new ArgumentGenerator(compiler, ch, varMap, cname));
         // The JVM resolves the method from its owner up through the superclasses and dispatches
         // on the receiver.
         ch.visit(InvokeVirtualFactory.createInvokeVirtual(method.getOwner().getName(), method.getName(), methodDescriptor(compiler, method)));
      } else if(expr instanceof LessThan || expr instanceof Equals || expr instanceof Not || expr instanceof And || expr instanceof Or) {
         // A condition used as a value: 1 on the true branch, 0 on the false one.
         String trueLabel = ch.getFreshLabel("true");
         String falseLabel = ch.getFreshLabel("false");
         String endLabel = ch.getFreshLabel("endbool");
         // For a < b used as a value this emits the compare, true:, iconst_1, goto endbool,
         // false:, iconst_0, endbool:, so exactly one constant reaches endbool.
         generateBranch(compiler, ch, expr, trueLabel, falseLabel, varMap, cname);
         ch.visit(new LabelInsn(trueLabel)).visit(Iconst1Insn.INSTANCE).visit(new GotoJump(endLabel));
         ch.visit(new LabelInsn(falseLabel)).visit(Iconst0Insn.INSTANCE).visit(new LabelInsn(endLabel));
      } else {
         throw new b.q(expr);
      }
   }

   /**
    * Jumps to trueLabel when cond holds and to falseLabel otherwise; it never falls through. && and
    * || skip their right side once the left one decides.
    */
   public static void generateBranch(Compiler compiler, CodeVisitor ch, TypedSymbol cond, String trueLabel, String falseLabel, L varMap, String cname) {
      if(cond instanceof True) {
         // Constant conditions become a single unconditional jump; nothing is pushed.
         ch.visit(new GotoJump(trueLabel));
      } else if(cond instanceof False) {
         ch.visit(new GotoJump(falseLabel));
      } else if(cond instanceof Not) {
         // Not swaps the two targets instead of computing and negating a value, so !(x < y)
         // reaches falseLabel exactly when x < y holds.
         generateBranch(compiler, ch, ((Not)cond).getExpr(), falseLabel, trueLabel, varMap, cname);
      } else if(cond instanceof And) {
         String rightLabel = ch.getFreshLabel("and");
         // For a && b: a false a jumps straight to falseLabel, and only a true a reaches the and
         // label, where b alone decides.
         generateBranch(compiler, ch, ((And)cond).getLeft(), rightLabel, falseLabel, varMap, cname);
         ch.visit(new LabelInsn(rightLabel));
         generateBranch(compiler, ch, ((And)cond).getRight(), trueLabel, falseLabel, varMap, cname);
      } else if(cond instanceof Or) {
         String rightLabel = ch.getFreshLabel("or");
         // For a || b: a true a jumps straight to trueLabel, and only a false a reaches the or
         // label, where b alone decides.
         generateBranch(compiler, ch, ((Or)cond).getLeft(), trueLabel, rightLabel, varMap, cname);
         ch.visit(new LabelInsn(rightLabel));
         generateBranch(compiler, ch, ((Or)cond).getRight(), trueLabel, falseLabel, varMap, cname);
      } else if(cond instanceof LessThan) {
         generateExpression(compiler, ((LessThan)cond).getLeft(), ch, varMap, cname);
         generateExpression(compiler, ((LessThan)cond).getRight(), ch, varMap, cname);
         // IF_ICMPLT compares as signed ints and jumps when left < right; the GOTO handles the
         // other case so control never falls through.
         ch.visit(new IfIcmpLtJump(trueLabel)).visit(new GotoJump(falseLabel));
      } else if(cond instanceof Equals) {
         Equals equals = (Equals)cond;
         // Both operands are pushed before the compare, and the left one's checked type alone
         // picks reference or int equality.
         generateExpression(compiler, equals.getLeft(), ch, varMap, cname);
         generateExpression(compiler, equals.getRight(), ch, varMap, cname);
         // Strings, arrays and objects compare by reference.
         if(isReference(equals.getLeft().getReturnTypeRef())) {
            ch.visit(new IfAcmpEqJump(trueLabel));
         } else {
            ch.visit(new IfIcmpEqJump(trueLabel));
         }

         ch.visit(new GotoJump(falseLabel));
      } else {
         // Any other Bool value: variables, fields and method calls.
         generateExpression(compiler, cond, ch, varMap, cname);
         // IFNE jumps on any non-zero int, so a Bool of 1 goes to trueLabel and 0 to falseLabel.
         ch.visit(new IfNeJump(trueLabel)).visit(new GotoJump(falseLabel));
      }
   }

   // Appends one operand of a string + to the StringBuilder on the stack.
   private static void generateAppend(Compiler compiler, TypedSymbol operand, CodeVisitor ch, L varMap, String cname) {
      // The append overload is named by the operand's own descriptor: an Int uses
      // "(I)Ljava/lang/StringBuilder;" and a String
      // "(Ljava/lang/String;)Ljava/lang/StringBuilder;".
      generateExpression(compiler, operand, ch, varMap, cname);
      ch.visit(InvokeVirtualFactory.createInvokeVirtual("java/lang/StringBuilder", "append", "(" + typeDescriptor(operand.getReturnTypeRef()) + ")Ljava/lang/StringBuilder;"));
   }

   // Int and Bool values live in int slots; strings, arrays and objects are references.
   private static boolean isReference(Type type) {
      // A null type also counts as a reference, since both instanceof tests fail.
      return !(type instanceof IntType) && !(type instanceof BooleanType);
   }

   /**
    * T is inferred as an unchecked type at the call, so javac allows throwing a checked
    * CodeFreezingException without a throws clause; the return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
