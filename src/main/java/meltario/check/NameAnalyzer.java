/*
 * Turns a parsed program into symbols and links. It gives the main object and every class a
 * symbol, puts class names into the MemberScope table, resolves superclasses, declares fields,
 * methods, parameters and locals, then resolves the names in every method body and in the main
 * body. Each phase runs over the whole class list and relies on what earlier phases stored in the
 * symbols. Errors go through context.reportErrorFor and identifier links through linkIdentifier.
 * Locals start as unused in context.getVariableUsage and are marked when a body uses them, and the
 * final phase hands linked fields and locals to UnusedVariableChecker.
 */
package meltario.check;

import codegen.aq;

import java.util.ArrayList;
import java.util.List;

import meltario.Compiler;
import meltario.Cursor;
import meltario.ast.ArrayAssign;
import meltario.ast.ArrayLength;
import meltario.ast.Assert;
import meltario.ast.Assign;
import meltario.ast.Block;
import meltario.ast.ClassDecl;
import meltario.ast.False;
import meltario.ast.Formal;
import meltario.ast.Identifier;
import meltario.ast.If;
import meltario.ast.MainObject;
import meltario.ast.MethodCall;
import meltario.ast.MethodDecl;
import meltario.ast.New;
import meltario.ast.NewIntArray;
import meltario.ast.NodeConverter;
import meltario.ast.Not;
import meltario.ast.NumLit;
import meltario.ast.Println;
import meltario.ast.Program;
import meltario.ast.StringLit;
import meltario.ast.This;
import meltario.ast.True;
import meltario.ast.VarDecl;
import meltario.ast.While;

/**
 * Name analysis: creates the symbols of the main object, the classes and their members, links
 * every identifier to its symbol and gives each declaration its type. Errors are reported and
 * counted by the compiler; Compiler.checkErrors stops the run after this phase.
 */
public final class NameAnalyzer {
    private NameAnalyzer() {
    }

    /**
     * Each phase covers every class before the next one starts, and the order matters. All class
     * names must be in the table before any superclass is resolved, because a class may extend one
     * declared further down. Superclasses must be set before the cycle check and before members
     * are declared parents-first. Every member symbol must exist before any body is resolved,
     * since lookupVariable also searches the fields of superclasses.
     */
    public static MemberScope analyzeNames(Compiler context, Program program) {
        MemberScope scope = new MemberScope();
        // The main object gets the first symbol; it is not a class anyone can name, so it stays
        // out of the class table.
        MainObject main = program.getMain();
        // The main symbol is never put into the scope table, so a New or a type that names the
        // main object fails lookupClass and is reported as not declared.
        ClassSymbol mainSymbol = (ClassSymbol) new ClassSymbol(main.getIdentifier().getName()).merge(main);
        main.link(mainSymbol);
        linkIdentifier(context, main.getIdentifier(), mainSymbol);

        // The class list is copied once and reused by every phase, and its size also bounds the
        // cycle check.
        List<Object> classes = elements(program.getBody());
        for (Object o : classes) {
            declareClass(context, scope, (ClassDecl) o, main);
        }
        for (Object o : classes) {
            resolveParent(context, scope, (ClassDecl) o);
        }
        boolean cyclic = false;
        // The |= keeps the loop going after the first cycle is found, so every class that lies on
        // a cycle, or whose chain leads into one, gets its own error.
        for (Object o : classes) {
            cyclic |= checkCycle(context, (ClassDecl) o, classes.size());
        }
        // findField, findMethod and ObjectType walk the superclass chain and would never end on a
        // cycle, so nothing below may run.
        if (cyclic) {
            context.checkErrors();
        }

        // done records each class whose members are declared. declareMembers recurses into the
        // parent, so a parent shared by several subclasses, or listed after its subclass, is still
        // handled only once.
        codegen.G done = new codegen.G();
        for (Object o : classes) {
            declareMembers(context, scope, program, (ClassDecl) o, done);
        }

        // The main body is resolved with no class and no method, so lookupVariable has nowhere to
        // search: every variable name there is reported as not declared, and this is rejected.
        attach(context, main.getBody(), scope, null, null);
        for (Object o : classes) {
            ClassDecl classDecl = (ClassDecl) o;
            ClassSymbol classSymbol = (ClassSymbol) classDecl.getSymbol();
            for (Object m : elements(classDecl.getMethods())) {
                MethodDecl methodDecl = (MethodDecl) m;
                MethodSymbol methodSymbol = (MethodSymbol) methodDecl.getSymbol();
                // Each statement goes through StatementNameResolver, which calls attach with this
                // class and method; the return expression is resolved directly with the same pair.
                methodDecl.getStats().b(new StatementNameResolver(context, scope, classSymbol, methodSymbol));
                attach(context, methodDecl.getRetExpr(), scope, classSymbol, methodSymbol);
            }
        }

        // Fields and locals, in source order; a declaration left unlinked by an error is skipped.
        UnusedVariableChecker unused = new UnusedVariableChecker(context);
        // This runs only after every body has been resolved, so each use has already been marked
        // in the usage map.
        for (Object o : classes) {
            ClassDecl classDecl = (ClassDecl) o;
            warnUnused(unused, classDecl.getFields());
            for (Object m : elements(classDecl.getMethods())) {
                warnUnused(unused, ((MethodDecl) m).getLocals());
            }
        }
        return scope;
    }

    /**
     * Passes the symbol of each linked declaration in varDecls to the checker, in list order.
     */
    private static void warnUnused(UnusedVariableChecker unused, b.a.b.v varDecls) {
        for (Object o : elements(varDecls)) {
            VarDecl varDecl = (VarDecl) o;
            if (varDecl.getTarget() instanceof b.H) {
                unused.a(varDecl.getSymbol());
            }
        }
    }

    // A duplicate class still gets a symbol so that its members are analysed, but only the first
    // one enters the table.
    private static void declareClass(Compiler context, MemberScope scope, ClassDecl classDecl, MainObject main) {
        Identifier id = classDecl.getIdentifier();
        String name = id.getName();
        // Example: with two classes named A, the second reports a duplicate that points at the
        // first. It still gets its own symbol and link, but every later lookup of A finds the
        // first.
        b.t existing = scope.lookup(name);
        if (existing instanceof b.H) {
            // The stored ClassSymbol is passed as the Cursor whose describe() gives the place of
            // the first definition.
            duplicate(context, name, (Cursor) ((b.H) existing).d(), id);
        } else if (name.equals(main.getIdentifier().getName())) {
            // A class with the main object's name is reported against the main object's position.
            duplicate(context, name, main, id);
        } else if (name.equals("Object")) {
            // ObjectType takes the name Object for the root of every class.
            context.reportErrorFor("Object is a reserved class name.", id);
        }
        ClassSymbol classSymbol = (ClassSymbol) new ClassSymbol(name).merge(classDecl);
        classDecl.link(classSymbol);
        linkIdentifier(context, id, classSymbol);
        if (!(existing instanceof b.H)) {
            scope.getTable().d(b.v.d(name).a(classSymbol));
        }
    }

    /**
     * This runs only after all classes are declared, so class B extends A resolves even when A
     * comes later in the source. An unknown parent is reported and setSuperRef is not called. A
     * parent name shared by duplicate classes resolves to the first one in the table.
     */
    private static void resolveParent(Compiler context, MemberScope scope, ClassDecl classDecl) {
        b.t parent = classDecl.getSuper();
        if (parent instanceof b.H) {
            Identifier parentId = (Identifier) ((b.H) parent).d();
            b.t parentSymbol = scope.lookup(parentId.getName());
            if (parentSymbol instanceof b.H) {
                ((ClassSymbol) classDecl.getSymbol()).setSuperRef(parentSymbol);
                linkIdentifier(context, parentId, (ClassSymbol) ((b.H) parentSymbol).d());
            } else {
                context.reportErrorFor(new aq().f("Class ").f(parentId.getName()).f(" is not declared.").toString(), parentId);
            }
        }
    }

    // More steps up the chain than there are classes means the chain loops.
    private static boolean checkCycle(Compiler context, ClassDecl classDecl, int classCount) {
        b.t superRef = ((ClassSymbol) classDecl.getSymbol()).getSuperRef();
        // Example: A extends B and B extends A, so the count is two. Starting from A, superRef
        // holds B at step 0, A at 1, B at 2 and A at 3, where 3 > 2 reports the error. An acyclic
        // chain runs out of superclasses before steps exceeds the class count.
        for (int steps = 0; superRef instanceof b.H; steps++) {
            if (steps > classCount) {
                context.reportErrorFor(new aq().f("Class ").f(classDecl.getIdentifier().getName())
                        .f(" has a cyclic superclass chain.").toString(), classDecl.getIdentifier());
                return true;
            }
            superRef = ((ClassSymbol) ((b.H) superRef).d()).getSuperRef();
        }
        return false;
    }

    // Parents first: VariableDeclChecker and the override checks look into the superclass.
    private static void declareMembers(Compiler context, MemberScope scope, Program program, ClassDecl classDecl, codegen.G done) {
        ClassSymbol classSymbol = (ClassSymbol) classDecl.getSymbol();
        // The class is marked before recursing into its parent, so the walk up the chain stops at
        // classes already handled.
        if (done.b(classSymbol) instanceof b.H) {
            return;
        }
        done.d(b.v.d(classSymbol).a(Boolean.TRUE));
        b.t parent = classSymbol.getSuperRef();
        if (parent instanceof b.H) {
            // Finds the declaration whose symbol is the parent by scanning the program body, and
            // stops at the first match.
            for (Object o : elements(program.getBody())) {
                if (((Boolean) new SameClassPredicate((ClassSymbol) ((b.H) parent).d()).a(o)).booleanValue()) {
                    declareMembers(context, scope, program, (ClassDecl) o, done);
                    break;
                }
            }
        }

        // VariableDeclChecker runs over the fields first; the loop below sets a type only on the
        // fields it linked.
        classDecl.getFields().b(new VariableDeclChecker(context, classSymbol));
        for (Object o : elements(classDecl.getFields())) {
            VarDecl varDecl = (VarDecl) o;
            // The type is resolved before the link check, so an unknown class in a field type is
            // reported even for a field that was left without a symbol.
            Type type = resolveType(context, scope, varDecl.getType());
            if (varDecl.getTarget() instanceof b.H) {
                ((VariableSymbol) varDecl.getSymbol()).setReturnType(type);
            }
        }
        for (Object o : elements(classDecl.getMethods())) {
            declareMethod(context, scope, classSymbol, (MethodDecl) o);
        }
    }

    /**
     * Duplicate methods follow the declareClass pattern: the duplicate is reported and still gets
     * a symbol and link, but only the first name enters the method table.
     */
    private static void declareMethod(Compiler context, MemberScope scope, ClassSymbol classSymbol, MethodDecl methodDecl) {
        Identifier id = methodDecl.getId();
        String name = id.getName();
        b.t existing = classSymbol.getMethods().b(name);
        if (existing instanceof b.H) {
            duplicate(context, name, (Cursor) ((b.H) existing).d(), id);
        }
        MethodSymbol methodSymbol = (MethodSymbol) new MethodSymbol(name, classSymbol).merge(methodDecl);
        methodDecl.link(methodSymbol);
        linkIdentifier(context, id, methodSymbol);
        if (!(existing instanceof b.H)) {
            classSymbol.getMethods().d(b.v.d(name).a(methodSymbol));
        }
        // The return type is set here, before the override check at the end compares it.
        methodSymbol.setReturnType(resolveType(context, scope, methodDecl.getRetType()));

        // The argument list keeps source order: both code generators pass arguments by it.
        b.a.b.v params = b.a.b.V.a;
        for (Object o : elements(methodDecl.getFormals())) {
            Formal formal = (Formal) o;
            Identifier paramId = formal.getIdentifier();
            Type type = resolveType(context, scope, formal.getType());
            // A repeated parameter name is reported and left out of both the name table and the
            // ordered list, so m(int a, int a) keeps a single parameter a.
            b.t previous = methodSymbol.getParams().b(paramId.getName());
            if (previous instanceof b.H) {
                duplicate(context, paramId.getName(), (Cursor) ((b.H) previous).d(), paramId);
                continue;
            }
            VariableSymbol param = (VariableSymbol) new VariableSymbol(paramId.getName()).merge(paramId);
            param.setReturnType(type);
            methodSymbol.getParams().d(b.v.d(paramId.getName()).a(param));
            params = params.b(param);
            formal.link(param);
            linkIdentifier(context, paramId, param);
        }
        methodSymbol.setScope(params.y());

        for (Object o : elements(methodDecl.getLocals())) {
            VarDecl varDecl = (VarDecl) o;
            Identifier localId = varDecl.getId();
            Type type = resolveType(context, scope, varDecl.getType());
            // A local whose name matches an earlier local or any parameter is a duplicate, so
            // locals cannot hide parameters.
            b.t previous = methodSymbol.getLocals().b(localId.getName());
            if (!(previous instanceof b.H)) {
                previous = methodSymbol.getParams().b(localId.getName());
            }
            if (previous instanceof b.H) {
                duplicate(context, localId.getName(), (Cursor) ((b.H) previous).d(), localId);
                continue;
            }
            VariableSymbol local = (VariableSymbol) new VariableSymbol(localId.getName()).merge(varDecl);
            local.setReturnType(type);
            methodSymbol.getLocals().d(b.v.d(localId.getName()).a(local));
            // Unused until a use in the body marks it.
            context.getVariableUsage().d(b.v.d(local).a(Boolean.FALSE));
            varDecl.link(local);
            linkIdentifier(context, localId, local);
        }

        // declareMembers handles parents first, so every ancestor's methods already have symbols
        // and types here. The method that findMethod returns from the parent is the one compared.
        b.t parent = classSymbol.getSuperRef();
        if (parent instanceof b.H) {
            b.t overridden = ((ClassSymbol) ((b.H) parent).d()).findMethod(name);
            if (overridden instanceof b.H) {
                checkOverride(context, methodSymbol, (MethodSymbol) ((b.H) overridden).d(), id);
            }
        }
    }

    // An override keeps the parameter count, the parameter types and the return type.
    private static void checkOverride(Compiler context, MethodSymbol method, MethodSymbol overridden, Identifier at) {
        // The checks stop at the first mismatch, so a method gets at most one override error, and
        // setSuperMethod is reached only when all three checks pass. Example: a parent int f(int
        // x) and a child int f(boolean x) report the type of parameter x and leave f without a
        // super method.
        List<Object> params = elements(method.getScope());
        List<Object> parentParams = elements(overridden.getScope());
        // where names the overridden method as Owner.name at its position, and all three messages
        // use it.
        String where = new aq().f(overridden.getOwner().getName()).f(".").f(overridden.getName()).f(" at ").f(overridden.describe()).toString();
        if (params.size() != parentParams.size()) {
            context.reportErrorFor(new aq().f("Method ").f(method.getName()).f(" overrides ").f(where)
                    .f(" with a different number of parameters.").toString(), at);
            return;
        }
        for (int i = 0; i < params.size(); i++) {
            Type type = ((VariableSymbol) params.get(i)).getReturnTypeRef();
            Type parentType = ((VariableSymbol) parentParams.get(i)).getReturnTypeRef();
            if (!type.equals(parentType)) {
                context.reportErrorFor(new aq().f("Method ").f(method.getName()).f(" overrides ").f(where)
                        .f(" with a different type for parameter ").f(((VariableSymbol) params.get(i)).getName()).f(".").toString(), at);
                return;
            }
        }
        if (!method.getReturnTypeRef().equals(overridden.getReturnTypeRef())) {
            context.reportErrorFor(new aq().f("Method ").f(method.getName()).f(" overrides ").f(where)
                    .f(" with a different return type.").toString(), at);
            return;
        }
        method.setSuperMethod(new b.H(overridden));
    }

    /**
     * Maps the four primitive type nodes to their shared instances and a class name to an
     * ObjectType. An unknown class name is reported by lookupClass and gives ErrorType, so
     * checking can go on. Any other node throws b.q.
     */
    private static Type resolveType(Compiler context, MemberScope scope, TypedSymbol typeTree) {
        if (typeTree instanceof meltario.ast.IntType) {
            return IntType.instance;
        } else if (typeTree instanceof meltario.ast.IntArrayType) {
            return IntArrayType.instance;
        } else if (typeTree instanceof meltario.ast.BooleanType) {
            return BooleanType.instance;
        } else if (typeTree instanceof meltario.ast.StringType) {
            return StringType.instance;
        } else if (typeTree instanceof Identifier) {
            ClassSymbol classSymbol = lookupClass(context, scope, (Identifier) typeTree);
            return classSymbol == null ? ErrorType.instance : new ObjectType(classSymbol);
        }
        throw new b.q(typeTree);
    }

    /**
     * Used both for type names and for New. It links the identifier on success, and reports the
     * name and returns null on failure.
     */
    private static ClassSymbol lookupClass(Compiler context, MemberScope scope, Identifier id) {
        b.t found = scope.lookup(id.getName());
        if (found instanceof b.H) {
            ClassSymbol classSymbol = (ClassSymbol) ((b.H) found).d();
            linkIdentifier(context, id, classSymbol);
            return classSymbol;
        }
        context.reportErrorFor(new aq().f("Class ").f(id.getName()).f(" is not declared.").toString(), id);
        return null;
    }

    /**
     * Resolves the names used in one statement or expression. The class and the method are null
     * in the main object, which has neither fields nor a this.
     */
    public static void attach(Compiler context, TypedSymbol tree, MemberScope scope, ClassSymbol classSymbol, MethodSymbol methodSymbol) {
        // Both operands of a binary operator or an ArrayRead, else none.
        b.t operands = NodeConverter.convert(tree);
        // Statement kinds are tested before the operands check, and the remaining expression kinds
        // after it.
        if (tree instanceof Block) {
            for (Object o : elements(((Block) tree).getStatements())) {
                attach(context, (TypedSymbol) o, scope, classSymbol, methodSymbol);
            }
        } else if (tree instanceof If) {
            If ifStat = (If) tree;
            attach(context, ifStat.getCondition(), scope, classSymbol, methodSymbol);
            attach(context, ifStat.getConsequence(), scope, classSymbol, methodSymbol);
            if (ifStat.getElseBranch() instanceof b.H) {
                attach(context, (TypedSymbol) ((b.H) ifStat.getElseBranch()).d(), scope, classSymbol, methodSymbol);
            }
        } else if (tree instanceof While) {
            attach(context, ((While) tree).getCond(), scope, classSymbol, methodSymbol);
            attach(context, ((While) tree).getBody(), scope, classSymbol, methodSymbol);
        } else if (tree instanceof Println) {
            attach(context, ((Println) tree).getChild(), scope, classSymbol, methodSymbol);
        } else if (tree instanceof Assert) {
            attach(context, ((Assert) tree).getCond(), scope, classSymbol, methodSymbol);
        } else if (tree instanceof Assign) {
            // The target of an assignment is resolved like any read, so lookupVariable marks a
            // variable that is only written as used.
            attach(context, ((Assign) tree).getTarget(), scope, classSymbol, methodSymbol);
            attach(context, ((Assign) tree).getValue(), scope, classSymbol, methodSymbol);
        } else if (tree instanceof ArrayAssign) {
            ArrayAssign arrayAssign = (ArrayAssign) tree;
            attach(context, arrayAssign.getId(), scope, classSymbol, methodSymbol);
            attach(context, arrayAssign.getIndex(), scope, classSymbol, methodSymbol);
            attach(context, arrayAssign.getValue(), scope, classSymbol, methodSymbol);
        } else if (operands instanceof b.H) {
            b.J pair = (b.J) ((b.H) operands).d();
            attach(context, (TypedSymbol) pair.a(), scope, classSymbol, methodSymbol);
            attach(context, (TypedSymbol) pair.b(), scope, classSymbol, methodSymbol);
        } else if (tree instanceof ArrayLength) {
            attach(context, ((ArrayLength) tree).getArray(), scope, classSymbol, methodSymbol);
        } else if (tree instanceof MethodCall) {
            // The method name depends on the receiver's type; the type checker links it.
            attach(context, ((MethodCall) tree).getObject(), scope, classSymbol, methodSymbol);
            for (Object o : elements(((MethodCall) tree).getArguments())) {
                attach(context, (TypedSymbol) o, scope, classSymbol, methodSymbol);
            }
        } else if (tree instanceof NewIntArray) {
            attach(context, ((NewIntArray) tree).getSize(), scope, classSymbol, methodSymbol);
        } else if (tree instanceof Not) {
            attach(context, ((Not) tree).getExpr(), scope, classSymbol, methodSymbol);
        } else if (tree instanceof New) {
            // Only the class name is resolved here; TypeChecker builds the ObjectType from the
            // symbol linked here.
            lookupClass(context, scope, ((New) tree).getExpr());
        } else if (tree instanceof This) {
            // classSymbol is null only when attach is called for the main body.
            if (classSymbol == null) {
                context.reportErrorFor("this cannot be used in the main object.", tree);
            } else {
                ((This) tree).link(classSymbol);
            }
        } else if (tree instanceof Identifier) {
            lookupVariable(context, (Identifier) tree, classSymbol, methodSymbol);
        } else if (!(tree instanceof NumLit || tree instanceof StringLit || tree instanceof True || tree instanceof False)) {
            throw new b.q(tree);
        }
    }

    // Locals, then parameters, then the fields of the class and its superclasses.
    private static void lookupVariable(Compiler context, Identifier id, ClassSymbol classSymbol, MethodSymbol methodSymbol) {
        String name = id.getName();
        b.t found = b.s.a;
        // Locals and parameters cannot share a name, since declareMethod rejects it, so their
        // order only matters against fields: a local or parameter hides a field of the same name.
        if (methodSymbol != null) {
            found = methodSymbol.getLocals().b(name);
            if (!(found instanceof b.H)) {
                found = methodSymbol.getParams().b(name);
            }
        }
        if (!(found instanceof b.H) && classSymbol != null) {
            found = classSymbol.findField(name);
        }
        if (found instanceof b.H) {
            VariableSymbol variable = (VariableSymbol) ((b.H) found).d();
            // Every occurrence marks the variable as used, whether it is a field, a parameter, a
            // local or an assignment target.
            context.getVariableUsage().d(b.v.d(variable).a(Boolean.TRUE));
            linkIdentifier(context, id, variable);
        } else {
            context.reportErrorFor(new aq().f("Variable ").f(name).f(" is not declared.").toString(), id);
        }
    }

    /**
     * Identifier links in this file and in TypeChecker all go through here, so
     * context.checkSymbolId sees each of those identifiers with its symbol.
     */
    static void linkIdentifier(Compiler context, Identifier id, Symbol symbol) {
        id.link(symbol);
        context.checkSymbolId(symbol, id);
    }

    private static void duplicate(Compiler context, String name, Cursor first, Cursor at) {
        // Example: a second x gives "x is declared more than once. First definition here: "
        // followed by first.describe() and a period, reported at the second x.
        context.reportErrorFor(new aq().f(name).f(" is declared more than once. First definition here: ").f(first.describe()).f(".").toString(), at);
    }

    // Copies a runtime list into a java.util.List, for indexed loops and sizes.
    static List<Object> elements(b.a.b.v list) {
        final List<Object> out = new ArrayList<Object>();
        list.b(new b.e.f() {
            public Object a(Object element) {
                out.add(element);
                return b.e.l.a;
            }
        });
        return out;
    }
}
