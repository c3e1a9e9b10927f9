/*
 * Declares a binder interface that is called with an ad manager and a wrapped object once a
 * publisher ad view has loaded.
 */
package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface OnPublisherAdViewLoadedListener extends IInterface {
    void onPublisherAdViewLoaded(AdManager adManager, IObjectWrapper wrapper);
}
