/*
 * Writes warnings, errors, and errors with a throwable to Android's log, all under the fixed tag
 * "Ads".
 */
package support;

import android.util.Log;

public final class ErrorLog {
    private static final String TAG = "Ads";

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logException(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
