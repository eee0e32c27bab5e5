/*
 * Runs a launched process to completion: execute launches it with output copied to the console and
 * stdin closed at once, not forwarded, then blocks until the exit code arrives.
 */
package app.process;

import java.io.IOException;

public abstract class AbstractLaunchedProcess implements LaunchedProcess {
    @Override
    public final int execute() throws IOException, InterruptedException {
        ExitCodeWaiter w = this.launch(StreamPipes.createPipeline(false));
        return w.await();
    }

    public AbstractLaunchedProcess(LaunchToken launchToken) {
        if(launchToken == null) { throw new NullPointerException(); }
    }
}
