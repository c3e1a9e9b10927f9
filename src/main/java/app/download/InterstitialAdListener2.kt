package app.download

import app.auth.service.c4_2
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import c8.d_2
import c8.o_2
import c8.a_2

/**
 * Counts displays under "Displays" and clicks under "Clicks". The other interstitial callbacks do
 * nothing.
 */
class InterstitialAdListener2(
    private val database: d_2
) : InterstitialAdListener {
    class InterstitialClickCounter(private val reference: d_2) : o_2 {
        override fun a(databaseError: a_2) {}

        override fun b(dataSnapshot: c4_2) {
            // When a() is false the count starts from 0, so the first click writes 1.
            val currentCount = if (dataSnapshot.a()) dataSnapshot.c() as Long else 0L
            reference.e(currentCount + 1L)
        }
    }

    class InterstitialDisplayCounter(private val reference: d_2) : o_2 {
        override fun a(databaseError: a_2) {}

        override fun b(dataSnapshot: c4_2) {
            // When a() is false the count starts from 0, so the first display writes 1.
            val currentCount = if (dataSnapshot.a()) dataSnapshot.c() as Long else 0L
            reference.e(currentCount + 1L)
        }
    }

    override fun onInterstitialDisplayed(ad: Ad) {
        val reference = database.b("Displays")
        reference.a(InterstitialDisplayCounter(reference))
    }

    override fun onInterstitialDismissed(ad: Ad) {
    }

    override fun onError(ad: Ad, adError: AdError) {
    }

    override fun onAdLoaded(ad: Ad) {
    }

    override fun onAdClicked(ad: Ad) {
        val reference = database.b("Clicks")
        reference.a(InterstitialClickCounter(reference))
    }

    override fun onLoggingImpression(ad: Ad) {
    }
}
