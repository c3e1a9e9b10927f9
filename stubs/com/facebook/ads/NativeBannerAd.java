// Stand-in for Audience Network's NativeBannerAd: registered views log an impression and report their clicks.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    private final List<View> registered = new ArrayList<>();

    public NativeBannerAd(Context context, String placementId) {
    }

    /** Shows the ad in adView: an impression is logged (on the main looper); clicks on the clickable views are the ad's clicks. */
    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
        unregisterView();
        for (View view : clickableViews) {
            view.setOnClickListener(clicked -> listener.onAdClicked(this));
            registered.add(view);
        }
        // Logged at once, not when the ad first shows on screen.
        main.post(() -> listener.onLoggingImpression(this));
    }

    @Override
    public void unregisterView() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }
}
