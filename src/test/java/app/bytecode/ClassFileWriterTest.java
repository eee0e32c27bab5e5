/*
 * Tests ClassFileWriter end to end by building classes instruction by instruction through
 * CodeVisitor, writing them into a temporary folder and loading them with a fresh class loader.
 * The run helper captures System.out while it invokes main reflectively, so each running test
 * compares printed text. One test writes two classes where Main calls into Counter, one fills the
 * constant pool past 32767 entries before loading a string, and one expects freeze to reject a
 * method whose stack heights disagree at a label.
 */
package app.bytecode;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClassFileWriterTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Counter has an instance field and sumTo(n), which adds i for i < 3 and 2 * i otherwise, for i
   * from 0 to n - 1, keeps the sum in the field and returns it. Main prints sumTo(10), then "done".
   */
  @Test
  public void writtenClassesLoadAndRun() throws Exception {
    final File dir = this.folder.getRoot();

    final ClassFileWriter counter = new ClassFileWriter("Counter", b.s.a);
    counter.setSourceFile("Counter.tool");
    counter.addField("I", "count");
    counter.addDefaultConstructor();
    // Local 0 is this and local 1 is n, which the body loads directly; the counter i and the
    // running total come from getFreshVar.
    final CodeVisitor sum = counter.addMethod("I", "sumTo", b.a.b.V.a.b((Object) "I")).getCodeHandler();
    final int i = sum.getFreshVar();
    final int total = sum.getFreshVar();
    final String head = sum.getFreshLabel("head");
    final String body = sum.getFreshLabel("body");
    final String big = sum.getFreshLabel("big");
    final String next = sum.getFreshLabel("next");
    final String end = sum.getFreshLabel("end");
    // The head exits to end once i >= n; body jumps to big when i < 3 and otherwise falls through
    // to add 2 * i; both paths rejoin at next, which increments i. At end the total is stored into
    // count and read back, so the returned value passes through putfield and getfield.
    sum.visit(PushFactory.createPush(0)).visit(IStoreFactory.createIStore(total))
        .visit(PushFactory.createPush(0)).visit(IStoreFactory.createIStore(i))
        .visit(new LabelInsn(head))
        .visit(ILoadFactory.createILoad(i)).visit(ILoadFactory.createILoad(1))
        .visit(new IfIcmpLtJump(body)).visit(new GotoJump(end))
        .visit(new LabelInsn(body))
        .visit(ILoadFactory.createILoad(i)).visit(PushFactory.createPush(3))
        .visit(new IfIcmpLtJump(big)) // taken when i < 3: add i itself
        .visit(ILoadFactory.createILoad(total)).visit(ILoadFactory.createILoad(i))
        .visit(PushFactory.createPush(2)).visit(ImulOp.INSTANCE).visit(IaddInsn.INSTANCE)
        .visit(IStoreFactory.createIStore(total)).visit(new GotoJump(next))
        .visit(new LabelInsn(big))
        .visit(ILoadFactory.createILoad(total)).visit(ILoadFactory.createILoad(i))
        .visit(IaddInsn.INSTANCE).visit(IStoreFactory.createIStore(total))
        .visit(new LabelInsn(next))
        .visit(ILoadFactory.createILoad(i)).visit(PushFactory.createPush(1)).visit(IaddInsn.INSTANCE)
        .visit(IStoreFactory.createIStore(i)).visit(new GotoJump(head))
        .visit(new LabelInsn(end))
        .visit(ALoadFactory.createALoad(0)).visit(ILoadFactory.createILoad(total))
        .visit(PutFieldFactory.createPutField("Counter", "count", "I"))
        .visit(ALoadFactory.createALoad(0))
        .visit(GetFieldFactory.createGetField("Counter", "count", "I"))
        .visit(IReturnInsn.INSTANCE);
    // freeze checks the finished body, which the last test shows by rejecting mismatched stack
    // heights, before the class is written.
    sum.freeze();
    counter.writeTo(new File(dir, "Counter.class").getPath());

    final ClassFileWriter main = new ClassFileWriter("Main", b.s.a);
    main.setSourceFile("Main.tool");
    main.addMainMethod().getCodeHandler()
        .visit(new LineNumberOp(1))
        .visit(GetStaticFactory.createGetStatic("java/lang/System", "out", "Ljava/io/PrintStream;"))
        .visit(NewFactory.createNew("Counter")).visit(PushFactory.createPush(10))
        .visit(InvokeVirtualFactory.createInvokeVirtual("Counter", "sumTo", "(I)I"))
        .visit(InvokeVirtualFactory.createInvokeVirtual("java/io/PrintStream", "println", "(I)V"))
        .visit(new LineNumberOp(2))
        .visit(GetStaticFactory.createGetStatic("java/lang/System", "out", "Ljava/io/PrintStream;"))
        .visit(PushFactory.createLdcString("done"))
        .visit(InvokeVirtualFactory.createInvokeVirtual("java/io/PrintStream", "println", "(Ljava/lang/String;)V"))
        .visit(ReturnInsn.INSTANCE)
        .freeze();
    main.writeTo(new File(dir, "Main.class").getPath());

    // 0 + 1 + 2, then 2 * (3 + 4 + ... + 9)
    assertEquals("87" + System.lineSeparator() + "done" + System.lineSeparator(), run(dir, "Main"));
  }

  /** Runs the main method of the named class in dir and returns what it printed. */
  private static String run(File dir, String name) throws Exception {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final PrintStream saved = System.out;
    // The parent loader is null, so only dir and bootstrap classes resolve, not the test
    // classpath; Main finds Counter through this same loader.
    try (URLClassLoader loader = new URLClassLoader(new URL[] {dir.toURI().toURL()}, null)) {
      // Autoflush stream; the real System.out is restored in finally even when main throws.
      System.setOut(new PrintStream(out, true));
      // The class is not public (as the compiler writes it), which java's launcher accepts.
      final java.lang.reflect.Method run = loader.loadClass(name).getMethod("main", String[].class);
      run.setAccessible(true);
      run.invoke(null, (Object) new String[0]);
    } finally {
      System.setOut(saved);
    }
    // Decoded with the default charset, the same one the PrintStream used to encode.
    return out.toString();
  }

  /** With more than 32767 pool entries, a string's pool index reads as a negative short. */
  @Test
  public void stringPastHalfTheConstantPoolLoads() throws Exception {
    final ClassFileWriter main = new ClassFileWriter("Full", b.s.a);
    final CodeVisitor code = main.addMainMethod().getCodeHandler();
    // 33000 distinct Utf8 entries push the later "far" constant past index 32767, so loading it
    // checks that a large index is written and read correctly.
    for (int k = 0; k < 33000; k++) {
      code.constantPool().addUtf8("s" + k);
    }
    code.visit(GetStaticFactory.createGetStatic("java/lang/System", "out", "Ljava/io/PrintStream;"))
        .visit(PushFactory.createLdcString("far"))
        .visit(InvokeVirtualFactory.createInvokeVirtual("java/io/PrintStream", "println", "(Ljava/lang/String;)V"))
        .visit(ReturnInsn.INSTANCE)
        .freeze();
    main.writeTo(new File(this.folder.getRoot(), "Full.class").getPath());
    assertEquals("far" + System.lineSeparator(), run(this.folder.getRoot(), "Full"));
  }

  /** The jump leaves nothing on the stack, while the fall-through path reaches the label with 1. */
  @Test(expected = CodeFreezingException.class)
  public void disagreeingStackHeightsFailToFreeze() throws Exception {
    final ClassFileWriter writer = new ClassFileWriter("Broken", b.s.a);
    final CodeVisitor code = writer.addMainMethod().getCodeHandler();
    // 1 is nonzero, so the jump never runs at run time, yet freeze checks both paths: IfEq pops
    // the 1 and reaches join with height 0, while the fall-through pushes 2 and arrives with
    // height 1.
    code.visit(PushFactory.createPush(1)).visit(new IfEqJump("join"))
        .visit(PushFactory.createPush(2))
        .visit(new LabelInsn("join"))
        .visit(ReturnInsn.INSTANCE)
        .freeze();
  }
}
