// Stand-in for Play Billing's internal logging and response-bundle helper.
package playbilling;

import android.os.Bundle;
import android.util.Log;

public final class BillingLogger {
    /** The level the library logs at. */
    public static final int LEVEL = Log.WARN;

    private BillingLogger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnWithError(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** RESPONSE_CODE of a store answer: 6 (ERROR) for no answer, 0 (OK) when absent. */
    public static int getResponseCode(Bundle bundle, String tag) {
        if (bundle == null) {
            warn(tag, "Unexpected null bundle received!");
            return 6;
        }
        // Non-int RESPONSE_CODE gives 0 here; Play Billing gives 6.
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    /** DEBUG_MESSAGE of a store answer, "" when absent. */
    public static String getDebugMessage(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
