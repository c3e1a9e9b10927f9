/*
 * Breadcrumb registry that does not keep the listener. register only writes a debug log line, and
 * only when debug logging is enabled for its tag.
 */
package crash.reporting;

import android.util.Log;

public class CrashlyticsBreadcrumbRegistrar implements BreadcrumbRegistry {
    @Override
    public void register(BreadcrumbListener listener) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", (Throwable)null);
        }
    }
}
