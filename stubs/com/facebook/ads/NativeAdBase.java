// Stand-in for Audience Network's NativeAdBase: loads at once, with no content to show.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {
    final Handler main = new Handler(Looper.getMainLooper());
    NativeAdListener listener;
    private boolean destroyed;

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /** Reports loaded on the main looper. */
    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        // Only onAdLoaded is posted; onError and onMediaDownloaded never come.
        main.post(() -> {
            if (!destroyed) {
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * Audience Network gives the ad's text here; these give empty text and no call to action.
     */
    public String getAdCallToAction() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    public abstract void unregisterView();

    @Override
    public void destroy() {
        destroyed = true;
        unregisterView();
    }

    public static class NativeLoadAdConfig {
        private final NativeAdListener listener;

        private NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
