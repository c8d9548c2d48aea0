/* Stand-in for the VPN SDK's logger, which no registry serves: see the README. */
package e.base.util.log;

import android.util.Log;

/** A tagged logger; printer writes to the Android log. */
public class Logger {
    public static Printer printer = new Printer();
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static class Printer {
        public void verbose(String tag, String message) {
            Log.v(tag, message);
        }
    }
}
