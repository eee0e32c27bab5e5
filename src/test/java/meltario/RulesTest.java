/*
 * Writes a small M.tool from a fixed template into a temporary folder, runs one meltario job on it
 * in a child JVM through JobsTest.meltario, and checks the exit code and what reached standard
 * error. Because the template fixes where main's statement and the classes fall, each test can
 * assert exact line:column positions.
 */
package meltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The rules the jobs rest on: each input error is reported with its position and stops the run. */
public class RulesTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** Runs the job `flag` on a program whose main holds `main` and whose classes are `classes`. */
    JobsTest.Result run(String flag, String main, String classes) throws Exception {
        String text = "object M {\n  def main(): Unit = {\n    " + main + "\n  }\n}\n" + classes;
        Files.write(temp.getRoot().toPath().resolve("M.tool"), text.getBytes(StandardCharsets.UTF_8));
        return JobsTest.meltario(temp.getRoot(), flag, "M.tool");
    }

    JobsTest.Result lint(String main, String classes) throws Exception {
        return run("--lint", main, classes);
    }

    /**
     * An error means exit code 1 and the message on stderr; r.err doubles as the assertion
     * message, so a failure shows what was printed.
     */
    void assertError(JobsTest.Result r, String message) {
        assertEquals(r.err, 1, r.exit);
        assertTrue(r.err, r.err.contains(message));
    }

    @Test
    public void lexicalAndSyntaxErrorsStopTheRun() throws Exception {
        assertError(lint("println(1 $ 2);", ""), "M.tool:3:15: error: Invalid character: $");
        JobsTest.Result tokens = run("--tokens", "println(1 $ 2);", "");
        assertError(tokens, "M.tool:3:15: error: Invalid character: $");
        // The tokens job still prints every token, with BAD for the invalid character and the
        // tokens after it, before exiting 1.
        assertTrue(tokens.out.contains(" BAD(3:15) NUM(2)(3:17) "));
        assertError(lint("println(1 2);", ""), "M.tool:3:15: error: expected: RPAREN, found: NUM(2)");
        // An unclosed string is reported at its opening quote, column 13.
        assertError(lint("println(\"open);", ""), "M.tool:3:13: error:");
    }

    @Test
    public void namesMustBeDeclaredAndParentsAcyclic() throws Exception {
        assertError(lint("println(1);", "class A {\n  def f(): Int = {\n    return q;\n  }\n}\n"),
            "M.tool:8:12: error: Variable q is not declared.");
        assertError(lint("println(1);", "class B extends C { }\nclass C extends B { }\n"),
            "M.tool:6:7: error: Class B has a cyclic superclass chain.");
        assertError(lint("println(1);", "class A {\n  def f(): Int = {\n    return 1;\n  }\n}\n"
            + "class B extends A {\n  def f(x: Int): Int = {\n    return x;\n  }\n}\n"), "M.tool:12:7: error:");
    }

    @Test
    public void typesAndArgumentCountsMustMatch() throws Exception {
        String a = "class A {\n  def f(x: Int): Int = {\n    return x + true;\n  }\n}\n";
        assertError(lint("println(new A().f(1, 2));", a), "M.tool:3:21: error: Wrong number of arguments for method f");
        // Column 16 is true, the right operand of +, which takes only int or String.
        assertError(lint("println(new A().f(1));", a), "M.tool:8:16: error: Type error: expected: int or String, found: boolean");
        assertError(lint("println(new A().f(\"s\"));", a.replace("x + true", "x")), "M.tool:3:23: error: Type error:");
        assertError(lint("println(1);", "class A {\n  def f(): String = {\n    return 1 < 2;\n  }\n}\n"),
            "M.tool:8:14: error: Type error: expected: String, found: boolean");
    }

    @Test
    public void anUnusedVariableIsOnlyAWarning() throws Exception {
        // An unused local is only a warning: the run exits 0 and stderr holds that one line.
        JobsTest.Result r = lint("println(1);", "class A {\n  def f(): Int = {\n    var k: Int;\n    return 1;\n  }\n}\n");
        assertEquals(0, r.exit);
        assertEquals("M.tool:8:9: warning: Variable k is declared but never used.\n", r.err);
    }
}
