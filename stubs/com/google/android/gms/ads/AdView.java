// Stand-in for Mobile Ads' AdView: a banner container that draws nothing; a load reports loaded, a click clicked.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            if (adListener != null) {
                adListener.onAdOpened();
                adListener.onAdClicked();
                adListener.onAdClosed();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** Reports loaded on the main looper. */
    public void loadAd(AdRequest request) {
        // Needs no ad size or unit, unlike Mobile Ads.
        post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
