/*
 * Gives a type to every expression node once name analysis has run. checkStatement decides what
 * each statement needs and calls checkExpression. checkExpression gets the type from typeOf,
 * stores it on the node and compares it with the expected types through TypeMatcher. typeOf goes
 * back through checkExpression for each operand, so every subexpression is typed and stored too.
 * Method names are resolved in checkCall from the receiver's class and linked through
 * NameAnalyzer.linkIdentifier. After an error a type is still returned (ErrorType for a failed
 * call), so checking continues.
 */
package meltario.check;

import codegen.aq;

import java.util.List;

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
import meltario.ast.While;

/**
 * Type checking of statements and expressions, run after name analysis has linked every name.
 * Each expression gets its type through withReturnType; a mismatch is reported at the expression.
 */
public final class TypeChecker {
    private TypeChecker() {
    }

    /**
     * Blocks go through BlockStatementChecker and an else branch through ElseStatementChecker;
     * other nested statements recurse here directly.
     */
    public static void checkStatement(Compiler context, TypedSymbol statement) {
        if (statement instanceof Block) {
            ((Block) statement).getStatements().b(new BlockStatementChecker(context));
        } else if (statement instanceof If) {
            If ifStat = (If) statement;
            checkExpression(context, ifStat.getCondition(), BooleanType.instance);
            checkStatement(context, ifStat.getConsequence());
            ifStat.getElseBranch().a(new ElseStatementChecker(context));
        } else if (statement instanceof While) {
            checkExpression(context, ((While) statement).getCond(), BooleanType.instance);
            checkStatement(context, ((While) statement).getBody());
        } else if (statement instanceof Println) {
            // Only int, boolean and String may be printed; an int array or an object is reported.
            checkExpression(context, ((Println) statement).getChild(), IntType.instance, BooleanType.instance, StringType.instance);
        } else if (statement instanceof Assign) {
            Assign assign = (Assign) statement;
            // The target is typed first with no expectation, and its type becomes the only
            // expected type of the value. Example: for int x, x = true reports an expected int and
            // a found boolean, while for A x and class B extends A, x = new B() passes because B
            // is a subtype of A.
            checkExpression(context, assign.getValue(), checkExpression(context, assign.getTarget()));
        } else if (statement instanceof ArrayAssign) {
            ArrayAssign arrayAssign = (ArrayAssign) statement;
            checkExpression(context, arrayAssign.getId(), IntArrayType.instance);
            checkExpression(context, arrayAssign.getIndex(), IntType.instance);
            checkExpression(context, arrayAssign.getValue(), IntType.instance);
        } else if (statement instanceof Assert) {
            // No code is emitted for assert, but its condition must still be a boolean.
            checkExpression(context, ((Assert) statement).getCond(), BooleanType.instance);
        } else {
            // Any other node kind throws b.q.
            throw new b.q(statement);
        }
    }

    /**
     * Types the expression, records the type on it and reports an error unless the type is a
     * subtype of one of the expected types (none expected: anything goes). Returns the type found.
     */
    public static Type checkExpression(Compiler context, TypedSymbol expression, b.a.b.v expected) {
        // The list is copied to an array in order, so error messages name the types in that order.
        return checkExpression(context, expression, NameAnalyzer.elements(expected).toArray(new Type[0]));
    }

    static Type checkExpression(Compiler context, TypedSymbol expression, Type... expected) {
        Type type = typeOf(context, expression);
        // The found type is stored even when it does not match, so later readers of the node see
        // what was computed.
        expression.withReturnType(type);
        if (expected.length == 0) {
            return type;
        }
        // The first expected type the matcher accepts ends the search; an error is reported only
        // when none matches.
        TypeMatcher matcher = new TypeMatcher(type);
        for (Type e : expected) {
            if (((Boolean) matcher.a(e)).booleanValue()) {
                return type;
            }
        }
        // The message joins all expected types with " or "; for Println of an int array it names
        // the three printable types and then the one found.
        aq message = new aq().f("Type error: expected: ");
        for (int i = 0; i < expected.length; i++) {
            message.f(i == 0 ? "" : " or ").f(expected[i]);
        }
        context.reportErrorFor(message.f(", found: ").f(type).toString(), expression);
        return type;
    }

    private static Type typeOf(Compiler context, TypedSymbol expression) {
        // And and Or need two booleans and give a boolean, and Minus, Times and Div need two ints
        // and give an int.
        if (expression instanceof And) {
            return checkOperands(context, ((And) expression).getLeft(), ((And) expression).getRight(), BooleanType.instance, BooleanType.instance);
        } else if (expression instanceof Or) {
            return checkOperands(context, ((Or) expression).getLeft(), ((Or) expression).getRight(), BooleanType.instance, BooleanType.instance);
        } else if (expression instanceof Not) {
            checkExpression(context, ((Not) expression).getExpr(), BooleanType.instance);
            return BooleanType.instance;
        } else if (expression instanceof Plus) {
            // Int + Int adds; any String operand makes it a concatenation.
            Type left = checkExpression(context, ((Plus) expression).getLeft(), IntType.instance, StringType.instance);
            Type right = checkExpression(context, ((Plus) expression).getRight(), IntType.instance, StringType.instance);
            // Examples: 1 + 2 is Int, while "a" + 1 and true + "b" are String; in the last one the
            // boolean operand is reported first. For true + 1 the boolean is reported and the
            // result is Int.
            return left instanceof StringType || right instanceof StringType ? StringType.instance : IntType.instance;
        } else if (expression instanceof Minus) {
            return checkOperands(context, ((Minus) expression).getLeft(), ((Minus) expression).getRight(), IntType.instance, IntType.instance);
        } else if (expression instanceof Times) {
            return checkOperands(context, ((Times) expression).getLeft(), ((Times) expression).getRight(), IntType.instance, IntType.instance);
        } else if (expression instanceof Div) {
            return checkOperands(context, ((Div) expression).getLeft(), ((Div) expression).getRight(), IntType.instance, IntType.instance);
        } else if (expression instanceof LessThan) {
            return checkOperands(context, ((LessThan) expression).getLeft(), ((LessThan) expression).getRight(), IntType.instance, BooleanType.instance);
        } else if (expression instanceof Equals) {
            // Both sides the same primitive type, or both objects of any classes.
            Type left = checkExpression(context, ((Equals) expression).getLeft(), IntType.instance, BooleanType.instance,
                    StringType.instance, IntArrayType.instance, RootScope.instance.getObjectType());
            // The right side is then checked against any object type if the left is an object (so
            // new A() == new B() passes for unrelated classes), against nothing if the left is
            // ErrorType, and otherwise against exactly the left's type (so 1 == true reports an
            // expected int).
            TypedSymbol right = ((Equals) expression).getRight();
            if (left instanceof ObjectType) {
                checkExpression(context, right, RootScope.instance.getObjectType());
            } else if (left instanceof ErrorType) {
                checkExpression(context, right);
            } else {
                checkExpression(context, right, left);
            }
            return BooleanType.instance;
        } else if (expression instanceof ArrayRead) {
            checkExpression(context, ((ArrayRead) expression).getArray(), IntArrayType.instance);
            checkExpression(context, ((ArrayRead) expression).getIndex(), IntType.instance);
            return IntType.instance;
        } else if (expression instanceof ArrayLength) {
            checkExpression(context, ((ArrayLength) expression).getArray(), IntArrayType.instance);
            return IntType.instance;
        } else if (expression instanceof NewIntArray) {
            checkExpression(context, ((NewIntArray) expression).getSize(), IntType.instance);
            return IntArrayType.instance;
        } else if (expression instanceof New) {
            // New and This take the class symbol linked during name analysis.
            return new ObjectType((ClassSymbol) ((New) expression).getExpr().getSymbol());
        } else if (expression instanceof This) {
            return new ObjectType((ClassSymbol) ((This) expression).getSymbol());
        } else if (expression instanceof Identifier) {
            // An identifier's type is read through getReturnTypeRef, not computed here.
            return expression.getReturnTypeRef();
        } else if (expression instanceof NumLit) {
            return IntType.instance;
        } else if (expression instanceof StringLit) {
            return StringType.instance;
        } else if (expression instanceof True || expression instanceof False) {
            return BooleanType.instance;
        } else if (expression instanceof MethodCall) {
            return checkCall(context, (MethodCall) expression);
        }
        // Any other node kind throws b.q.
        throw new b.q(expression);
    }

    /**
     * Both operands are checked against one type, and the given result is returned whatever the
     * operands turned out to be, so 1 < true still yields a boolean.
     */
    private static Type checkOperands(Compiler context, TypedSymbol left, TypedSymbol right, Type operandType, Type result) {
        checkExpression(context, left, operandType);
        checkExpression(context, right, operandType);
        return result;
    }

    // The method is looked up in the receiver's class; name analysis left its identifier unlinked.
    private static Type checkCall(Compiler context, MethodCall call) {
        // The receiver must be an object; when it is not, the error is reported at the receiver
        // and the method lookup is skipped.
        Type receiver = checkExpression(context, call.getObject(), RootScope.instance.getObjectType());
        Identifier methodId = call.getMethod();
        List<Object> arguments = NameAnalyzer.elements(call.getArguments());
        if (receiver instanceof ObjectType) {
            ClassSymbol classSymbol = ((ObjectType) receiver).getClassSymbol();
            b.t found = classSymbol.findMethod(methodId.getName());
            if (found instanceof b.H) {
                MethodSymbol method = (MethodSymbol) ((b.H) found).d();
                NameAnalyzer.linkIdentifier(context, methodId, method);
                // Only when the counts agree are the arguments combined with the parameters'
                // variable symbols, which VarSymbolExtractor takes from getScope, and
                // ArgumentChecker is run on the result. The call then has the method's declared
                // return type.
                if (arguments.size() == method.getScope().b()) {
                    call.getArguments().b(method.getScope().a(new VarSymbolExtractor(), b.a.b.w.a.c()), b.a.b.w.a.c())
                            .a(new ArgumentChecker(context), b.a.b.w.a.c());
                    return method.getReturnTypeRef();
                }
                // Example: for m(int a, int b) called as o.m(1), the report at the method name
                // reads "Wrong number of arguments for method m: expected 2, found 1."
                context.reportErrorFor(new aq().f("Wrong number of arguments for method ").f(methodId.getName()).f(": expected ")
                        .f(Integer.valueOf(method.getScope().b())).f(", found ").f(Integer.valueOf(arguments.size())).f(".").toString(), methodId);
            } else {
                context.reportErrorFor(new aq().f("Method ").f(methodId.getName()).f(" is not declared in class ")
                        .f(classSymbol.getName()).f(".").toString(), methodId);
            }
        }
        // The call itself is wrong; its arguments are still checked on their own.
        for (Object argument : arguments) {
            checkExpression(context, (TypedSymbol) argument);
        }
        // Every failed call gives ErrorType, which Equals answers by checking its right side with
        // no expectation.
        return ErrorType.instance;
    }
}
