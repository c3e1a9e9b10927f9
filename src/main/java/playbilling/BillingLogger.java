package playbilling;

import android.util.Log;

/** The billing library's log. */
public final class BillingLogger {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
