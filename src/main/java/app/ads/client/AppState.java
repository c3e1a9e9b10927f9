package app.ads.client;

import android.content.Context;

/** The app context and SDK version, once the SDK is set up. */
public final class AppState {
    /**
     * Volatile so a value set on one thread is seen by others.
     */
    public volatile Context context;
    public volatile VersionInfo versionInfo;
}
