/*
 * Logs under a fixed tag, only at priorities that Log.isLoggable allows.
 */
package packs;

import android.util.Log;
import java.util.Locale;

public class PackLogger {
    public final String tag;

    public PackLogger(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object... args) {
        if (Log.isLoggable(tag, priority)) {
            // Arguments are formatted only when the message is logged. Locale.US keeps the number
            // format the same on every device.
            Log.println(priority, tag, String.format(Locale.US, format, args));
        }
    }
}
