package app.process;

public interface InstructionFactory {
    /**
     * Shell implements this by handing the string to ProcessLauncher.
     */
    LaunchedProcess exec(String cmdString);
}
