package app.ads.client;

import android.content.Context;

/** Stores an ad's picture on request; errors go to the ad's error callback. */
public final class StorePictureHandler {
    public final Context context;
    public final Callback<String> errorCallback;

    public StorePictureHandler(Context context, Callback<String> errorCallback) {
        this.context = context;
        this.errorCallback = errorCallback;
    }

    public void reportError(String message) {
        // Passes the message straight to the ad's error callback; nothing is logged or changed
        // here.
        errorCallback.onResult(message);
    }
}
