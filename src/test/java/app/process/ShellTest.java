/*
 * Checks that Shell.instance.exec(...).execute() hands back the child program's exit code, 0 for
 * true and 1 for false, and that an unknown program name raises IOException.
 */
package app.process;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import org.junit.Test;

public class ShellTest {
  @Test
  public void returnsTheExitCode() throws Exception {
    assertEquals(0, Shell.instance.exec("true").execute());
    assertEquals(1, Shell.instance.exec("false").execute());
  }

  @Test(expected = IOException.class)
  public void missingProgramRaisesIOException() throws Exception {
    Shell.instance.exec("no-such-program-meltario").execute();
  }
}
