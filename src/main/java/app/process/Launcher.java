/*
 * Builds processes from a command string or argument list, with optional directory and
 * environment.
 */
package app.process;

import b.a.af;

public interface Launcher {
    LaunchedProcess exec(String cmdString);
    LaunchedProcess exec(String cmdString, b.t cwd, af env);
    LaunchedProcess exec(af commandArgs, b.t cwd, af env);
    LaunchedProcess start(ProcessBuilder builder);
}
