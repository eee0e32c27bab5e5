/*
 * Runs a single command string and returns the launched process.
 */
package app.process;

public interface CommandRunner {
    LaunchedProcess exec(String cmdString);
}
