/*
 * Opens a fixed web page in the desktop browser through java.awt.Desktop; CommandLine calls
 * isBrowsingSupported before openBrowser for the --nyan option.
 */
package meltario;

import b.v;

import java.awt.Desktop;
import java.net.URI;

public final class BrowserLauncher {
    public static BrowserLauncher instance = new BrowserLauncher();
    private BrowserLauncher() {
        instance = this;
    }

    public static boolean isBrowsingSupported() {
        // isDesktopSupported is tested first because Desktop.getDesktop throws
        // UnsupportedOperationException when no desktop is available.
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            return true;
        } else {
            return false;
        }
    }

    public static void openBrowser() {
        try {
            Desktop.getDesktop().browse(new URI("http://nyan.cat"));
        } catch (Throwable e) {
            v.f("Meew :'(");
        }
    }
}
