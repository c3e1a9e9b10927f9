/*
 * Holds a pending counter, a flag, a marker name and a reporter, plus a helper that appends one
 * query parameter to a Uri.
 */
package clicks;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public final class UriSignalsService {
    public interface Reporter {
        void report(String uri);
    }

    public final AtomicInteger pendingCount = new AtomicInteger();
    public final boolean appendMarker;
    public final String markerName;
    public final Reporter reporter;

    public UriSignalsService(boolean appendMarker, String markerName, Reporter reporter) {
        this.appendMarker = appendMarker;
        this.markerName = markerName;
        this.reporter = reporter;
    }

    /**
     * Appends without removing an existing parameter of the same name, so ?a=1 with a and 2 gives
     * ?a=1&a=2.
     */
    public static Uri withParam(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }
}
