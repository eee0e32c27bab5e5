/*
 * Drives the compiler end to end. meltario(...) builds a java command for meltario.Main, and exec
 * starts it in the per-test folder, captures both streams and packs them with the exit code into a
 * Result. copySample first puts Sample.tool into that folder, so the arguments are bare file
 * names. Tests match exact or partial output, feed one job's output back in as a new source
 * through write, or run what the compiler produced and compare it with SAMPLE_OUTPUT.
 */
package meltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Each job run as its users run it: meltario.Main in a child JVM, in a fresh folder. */
public class JobsTest {
    /**
     * What the Sample program prints, one value per line, with a newline after the last one too;
     * both the JVM test and the LLVM test compare their whole output against it, so the two back
     * ends must agree exactly.
     */
    static final String SAMPLE_OUTPUT = String.join("\n", "true", "30", "Cat makes a sound", "4", "Robin sings", "2",
        "true", "true", "0", "!", "same", "big: 30", "700", "done 5") + "\n";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    File dir;

    /** Exit code, standard output and standard error of one run. */
    static final class Result {
        final int exit;
        final String out;
        final String err;

        Result(int exit, String out, String err) {
            this.exit = exit;
            this.out = out;
            this.err = err;
        }
    }

    @Before
    public void copySample() throws IOException {
        dir = temp.getRoot();
        // The source path is relative to the test JVM's working directory, so these tests expect
        // to run from the project root.
        Files.copy(new File("src/test/resources/Sample.tool").toPath(), dir.toPath().resolve("Sample.tool"),
            StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Output goes to temporary files rather than pipes, so the child cannot stall on a full pipe
     * while waitFor blocks. These files sit in the system temp folder, not in dir, which keeps the
     * file count in lintChecksAndWritesNothing at one.
     */
    static Result exec(File dir, List<String> command) throws IOException, InterruptedException {
        File out = File.createTempFile("out", ".txt");
        File err = File.createTempFile("err", ".txt");
        // directory(dir) makes relative arguments such as Sample.tool or -d classes resolve inside
        // the test folder.
        Process p = new ProcessBuilder(command).directory(dir).redirectOutput(out).redirectError(err).start();
        int exit = p.waitFor();
        return new Result(exit, new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8),
            new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Uses the java binary and classpath of the running test JVM, so the child loads the same
     * meltario classes; headless mode keeps AWT from needing a display. For meltario(dir,
     * "--lint", "Sample.tool") the command ends in meltario.Main --lint Sample.tool.
     */
    static Result meltario(File dir, String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(Arrays.asList(
            System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true",
            "-cp", System.getProperty("java.class.path"), "meltario.Main"));
        command.addAll(Arrays.asList(args));
        return exec(dir, command);
    }

    Result meltario(String... args) throws IOException, InterruptedException {
        return meltario(dir, args);
    }

    /**
     * Creates or overwrites the file in the test folder; used to turn one job's output into the
     * next job's source.
     */
    Path write(String name, String text) throws IOException {
        return Files.write(dir.toPath().resolve(name), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void helpPrintsUsage() throws Exception {
        Result r = meltario("--help");
        assertEquals(0, r.exit);
        assertTrue(r.out.contains("Usage: meltario [OPTIONS] <File.tool> [-d outputdir]"));
    }

    @Test
    public void versionPrintsVersion() throws Exception {
        Result r = meltario("--version");
        assertEquals(0, r.exit);
        assertEquals("meltario version 1.10\n", r.out);
    }

    @Test
    public void nyanEndsWithoutADesktop() throws Exception {
        assertEquals(0, meltario("--nyan", "Sample.tool").exit);
    }

    @Test
    public void noFileOrABadDashDFormIsAnError() throws Exception {
        // With no arguments, and with an unknown option, the run exits 1 and prints the message,
        // version line and usage to standard output, not standard error.
        Result none = meltario();
        assertEquals(1, none.exit);
        assertTrue(none.out.startsWith("Error: no source file specified.\nmeltario version 1.10\nUsage:"));
        Result bad = meltario("Sample.tool", "-x", "out");
        assertEquals(1, bad.exit);
        assertTrue(bad.out.startsWith("Unrecognized option: -x\nmeltario version 1.10\nUsage:"));
    }

    @Test
    public void tokensPrintsEachTokenWithItsPosition() throws Exception {
        Result r = meltario("--tokens", "Sample.tool");
        assertEquals(0, r.exit);
        // Each token prints as its kind, then any value in parentheses, then line:column;
        // Sample.tool's first token is at 2:1 and EOF is at 78:1.
        assertTrue(r.out.startsWith("OBJECT(2:1) ID('Sample')(2:8) LBRACE(2:15) DEF(3:3) MAIN(3:7) LPAREN(3:11)"));
        assertTrue(r.out.contains(" NUM(5)(4:30) "));
        assertTrue(r.out.contains(" STR(\" makes a sound\")(15:19) "));
        assertTrue(r.out.trim().endsWith("RBRACE(77:1) EOF(78:1)"));
    }

    @Test
    public void treesPrintsTheParsedProgram() throws Exception {
        Result r = meltario("--trees", "Sample.tool");
        assertEquals(0, r.exit);
        assertTrue(r.out.startsWith("Program(MainObject(Identifier('Sample'),Println(MethodCall(New(Identifier("
            + "'Runner')),Identifier('run'),List(NumLit(5))))),List(ClassDecl(Identifier('Animal'),None,"
            + "List(VarDecl(StringType(),Identifier('name'))),"));
    }

    @Test
    public void prettyOutputParsesToTheSamePrint() throws Exception {
        Result first = meltario("--pretty", "Sample.tool");
        assertEquals(0, first.exit);
        assertTrue(first.out.startsWith("object Sample {\n  def main() : Unit = {\n"));
        // Pretty printing must be a fixed point: printing the printed text again gives the same
        // text.
        write("Again.tool", first.out);
        assertEquals(first.out, meltario("--pretty", "Again.tool").out);
    }

    @Test
    public void symbolsAreCheckedAgainWithoutWarnings() throws Exception {
        // --symbols reprints the program with #n after each name. Reading that back with
        // --check-symbols must give no warnings, while changing one use from n#6 to n#9 must give
        // a conflict warning at 11:14.
        Result symbols = meltario("--symbols", "Sample.tool");
        assertEquals(0, symbols.exit);
        assertTrue(symbols.out.startsWith("object Sample#0 {"));
        assertTrue(symbols.out.contains("class Bird#2 extends Animal#1 {"));
        write("Annotated.tool", symbols.out);
        Result check = meltario("--check-symbols", "--lint", "Annotated.tool");
        assertEquals(0, check.exit);
        assertEquals("", check.err);
        write("Changed.tool", symbols.out.replaceFirst("name#4 = n#6", "name#4 = n#9"));
        Result changed = meltario("--check-symbols", "--lint", "Changed.tool");
        assertTrue(changed.err, changed.err.contains("Changed.tool:11:14: warning: Conflicting symbol ID: 9"));
    }

    @Test
    public void mainPrintsTheMainObjectsName() throws Exception {
        Result r = meltario("--main", "Sample.tool");
        assertEquals(0, r.exit);
        assertEquals("Sample\n", r.out);
    }

    @Test
    public void lintChecksAndWritesNothing() throws Exception {
        Result r = meltario("--lint", "Sample.tool");
        assertEquals(0, r.exit);
        assertEquals("", r.err);
        // Only Sample.tool may be left in the folder, so lint writes no output files there.
        assertEquals(1, dir.list().length);
    }

    @Test
    public void compiledClassesRunOnTheJvm() throws Exception {
        // -d classes writes the class files under dir/classes, and the plain java run below puts
        // that folder on its classpath with Sample as the main class.
        assertEquals(0, meltario("Sample.tool", "-d", "classes").exit);
        assertTrue(new File(dir, "classes/Bird.class").exists());
        Result run = exec(dir, Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp", "classes", "Sample"));
        assertEquals(run.err, 0, run.exit);
        assertEquals(SAMPLE_OUTPUT, run.out);
    }

    @Test
    public void llvmBuildRunsNatively() throws Exception {
        // --llvm leaves a native executable named after the main object in the folder and, as the
        // last assertion checks, no class file.
        assertEquals(0, meltario("--llvm", "Sample.tool").exit);
        File program = new File(dir, "Sample");
        assertTrue(program.canExecute());
        Result run = exec(dir, Arrays.asList(program.getPath()));
        assertEquals(0, run.exit);
        assertEquals(SAMPLE_OUTPUT, run.out);
        assertFalse(new File(dir, "Sample.class").exists());
    }
}
