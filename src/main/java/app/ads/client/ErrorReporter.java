package app.ads.client;

import android.content.Context;

/** Reports an unexpected error caught in the SDK, naming where it was caught. */
public final class ErrorReporter {
    public final Context context;
    public final VersionInfo versionInfo;

    private ErrorReporter(Context context, VersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    public static ErrorReporter forContext(Context context, VersionInfo versionInfo) {
        return new ErrorReporter(context, versionInfo);
    }

    public void report(Throwable error, String where) {
        // With no version info only the location is logged; otherwise the version is appended in
        // parentheses.
        a4.AdLog.error(where + (versionInfo != null ? " (" + versionInfo.version + ")" : ""), error);
    }
}
