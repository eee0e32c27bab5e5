/*
 * A process that can be launched with given stream handlers, or run outright.
 */
package app.process;

import java.io.IOException;

public interface LaunchedProcess extends b.a.a.a_2 {
    int execute() throws IOException, InterruptedException;
    ExitCodeWaiter launch(ProcessIo streams) throws IOException;
}
