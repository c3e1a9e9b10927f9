/*
 * Application subclass that, after the base application's own setup, starts the mobile ads SDK
 * with a listener holding this application.
 */
package com.evnero.reelsdownloader;

import app.download.AppAdsInitListener;
import app.download.BaseApplication;

import com.google.android.gms.ads.MobileAds;

public final class ReelsDownloader extends BaseApplication {
    public static final int INITIAL_VALUE = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, new AppAdsInitListener(this));
    }
}
