package download

import app.download.FullscreenAdListener
import com.evnero.reelsdownloader.DownloadFragment
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.database.DatabaseReference

/** Keeps the loaded watch ad on the fragment, to be shown when the viewer returns; counts its displays under the reference. */
class WatchAdLoadListener(private val fragment: DownloadFragment, private val reference: DatabaseReference) :
    InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        ad.setFullScreenContentCallback(FullscreenAdListener(fragment, reference))
        fragment.unusedAdConfig = ad
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // A failed load clears any earlier ad, so none is left to show.
        fragment.unusedAdConfig = null
    }
}
