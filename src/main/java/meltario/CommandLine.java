/*
 * Reads the compiler's command line in a fixed order. The stopping options --nyan, --help and
 * --version are handled first, and each ends the run by throwing b.f.p.a(0). The other recognized
 * flags set fields on the shared CompilerFlags.INSTANCE, and every argument not in the option list
 * is taken as a file name. One name compiles into the current directory, the form "file -d dir"
 * compiles into dir, and any other count goes through printUsage. The flags must be set before
 * Compiler.compile runs, because compile receives isTargetLlvm from that singleton.
 */
package meltario;

import app.bytecode.CodeFreezingException;

import b.a.b.ac;
import codegen.aq;
import b.v;

import java.io.IOException;

public final class CommandLine {
    private final String version;

    public static CommandLine instance = new CommandLine();
    private CommandLine() {
        instance = this;
        version = "1.10";
    }

    public final void run(final String[] args) throws CodeFreezingException, b.e.n, IOException, InterruptedException {
        // ArgumentFilter drops only the strings listed here. A flag that is checked below but
        // missing from this list would stay among the file names, so "--foo A.tool" would give two
        // names and end in the usage error.
        final ac options =
            (ac) v.a.b().a(
                v.a((Object[]) new String[]{
                    "--tokens",
                    "--trees",
                    "--pretty",
                    "--symbols",
                    "--check-symbols",
                    "--main",
                    "--lint",
                    "--help",
                    "--version",
                    "--nyan",
                    "--llvm"}));

        //check for arguments that request fast termination
        if (v.b((Object[]) args).d("--nyan")) {
            // --nyan ends the run even when no browser is available; the support check only skips
            // the launch.
            if (BrowserLauncher.instance.isBrowsingSupported()) {
                BrowserLauncher.instance.openBrowser();
            }
            throw b.f.p.a(0);
        }
        // The order of these checks sets precedence: with both --help and --version, only the
        // usage path runs, and printUsage still emits the version line first.
        if (v.b((Object[]) args).d("--help")) {
            printUsage();
            throw b.f.p.a(0);
        }
        if (v.b((Object[]) args).d("--version")) {
            printVersion();
            throw b.f.p.a(0);
        }

        // These setters only change CompilerFlags.INSTANCE, whose values are read later, as
        // isTargetLlvm is at the compile call.
        if (v.b((Object[]) args).d("--tokens"))
            CompilerFlags.INSTANCE.setTokensOnly(true);

        if (v.b((Object[]) args).d("--trees"))
            CompilerFlags.INSTANCE.setPrintAst(true);

        if (v.b((Object[]) args).d("--pretty"))
            CompilerFlags.INSTANCE.setPrintPretty(true);

        if (v.b((Object[]) args).d("--symbols"))
            CompilerFlags.INSTANCE.setPrintSymbols(true);

        if (v.b((Object[]) args).d("--check-symbols"))
            CompilerFlags.INSTANCE.setCheckSymbolIds(true);

        if (v.b((Object[]) args).d("--main"))
            CompilerFlags.INSTANCE.setPrintMainName(true);

        if (v.b((Object[]) args).d("--lint"))
            CompilerFlags.INSTANCE.setStopAfterAnalysis(true);

        if (v.b((Object[]) args).d("--llvm"))
            CompilerFlags.INSTANCE.setTargetLlvm(true);

        // now the remaining arguments must be the filenames
        final String[] filenames = (String[]) v
            .b((Object[]) args)
            .i(new ArgumentFilter(options));

        // "-d" is not in the option list, so it survives the filter. "A.tool -d out" gives three
        // entries, while "-d out A.tool" fails because filenames[1] is "out".
        switch (filenames.length) {
            case 1: //meltario <File.tool>
                final Compiler compiler = new meltario.Compiler(filenames[0]);
                compiler.compile("./", CompilerFlags.INSTANCE.isTargetLlvm());
                break;

            case 3: //meltario <File.tool> -d <outputdir>
                final Compiler compiler1 = new meltario.Compiler(filenames[0]);
                if(!"-d".equals(filenames[1])) {
                    v.f("Unrecognized option: " + filenames[1]);

                    printUsage();
                    throw b.f.p.a(1);
                }
                compiler1.compile(filenames[2], CompilerFlags.INSTANCE.isTargetLlvm());
                break;

            // Zero, two or four or more remaining names all end here, with 1 passed to b.f.p.a.
            case 0:
            default:
                v.f("Error: no source file specified.");

                printUsage();
                throw b.f.p.a(1);
        }

    }

    private void printVersion() {
        v
            .f(new aq()
                .f("meltario version ")
                .f(version)
                .toString());
    }
    /**
     * printVersion runs first, so the usage text always starts with the version line.
     */
    private void printUsage() {
        printVersion();

        v.f("Usage: meltario [OPTIONS] <File.tool> [-d outputdir]");
        v.f("where possible options are:");
        v.f("  --help               display this message");
        v.f("  --version            display the version number");
        v.f("  --tokens             show tokens of input program");
        v.f("  --trees              show trees of input program");
        v.f("  --pretty             show pretty-printed source of input program");
        v.f("  --symbols            show pretty-printed source with unique symbol IDs");
        v.f("  --lint               checks the validity of the program without generating classes");
        v.f("  --main               prints the name of the main object to stdout");
        v.f("  --check-symbols      parse the program annotated with unique symbol IDs");
        v.f("  --llvm               target LLVM assembly rather than JVM bytecode");

        v.c();
    }
}
