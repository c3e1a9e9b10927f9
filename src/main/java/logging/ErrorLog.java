package logging;

import android.util.Log;

/** Logs errors that are caught and not passed on. */
public final class ErrorLog {
    public static void log(String message, Throwable error) {
        // Logged at error level under the tag "ErrorLog", with the stack trace.
        Log.e("ErrorLog", message, error);
    }
}
