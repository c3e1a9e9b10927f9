/*
 * Runs once the ads SDK reports that it is initialised. It takes the home fragment's banner view,
 * attaches a listener that reports events to the given database node, and then requests an ad.
 */
package app.download;

import com.evnero.reelsdownloader.HomeTabFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DatabaseReference;

/**
 * Loads the home screen's banner once the ads SDK is ready; its events are counted under the
 * given node.
 */
public final class BannerAdInitListener implements OnInitializationCompleteListener {
    public final HomeTabFragment fragment;
    public final DatabaseReference ads;

    public BannerAdInitListener(HomeTabFragment fragment, DatabaseReference ads) {
        this.fragment = fragment;
        this.ads = ads;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // The binding is read when the callback runs, so the fragment's view must still be bound
        // at that time.
        AdView adView = fragment.binding.adView;
        // The listener is attached before loadAd, so events from this load already reach it.
        adView.setAdListener(new AdEventListener(ads));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
