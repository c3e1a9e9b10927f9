package app.download;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Once the Google ads SDK is ready, starts Audience Network, whose ads the tabs show.
 */
public final class AppAdsInitListener implements OnInitializationCompleteListener {
    public final Context context;

    public AppAdsInitListener(Context context) {
        this.context = context;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // The status is not read, so Audience Network starts however the Google adapters fared.
        AudienceNetworkAds.initialize(context);
    }
}
