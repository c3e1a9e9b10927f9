/*
 * Counts interstitial ad displays and clicks in the "Displays" and "Clicks" children of the given
 * reference. Each event attaches a one-shot listener that reads the current count and writes back
 * one more, so a missing node becomes 1. Loading, dismissal, errors and impressions do nothing.
 */
package app.download

import com.google.firebase.database.DataSnapshot
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.DatabaseError

class InterstitialAdListener2(
    private val database: DatabaseReference
) : InterstitialAdListener {
    class InterstitialClickCounter(private val reference: DatabaseReference) : ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {}

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // When the node does not exist the count starts from 0, so the first click writes 1.
            val currentCount = if (dataSnapshot.exists()) dataSnapshot.value as Long else 0L
            reference.setValue(currentCount + 1L)
        }
    }

    class InterstitialDisplayCounter(private val reference: DatabaseReference) : ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {}

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // When the node does not exist the count starts from 0, so the first display writes 1.
            val currentCount = if (dataSnapshot.exists()) dataSnapshot.value as Long else 0L
            reference.setValue(currentCount + 1L)
        }
    }

    override fun onInterstitialDisplayed(ad: Ad) {
        val reference = database.child("Displays")
        // A single-value listener receives one snapshot and then detaches. Each display therefore
        // causes one read and at most one write.
        reference.addListenerForSingleValueEvent(InterstitialDisplayCounter(reference))
    }

    override fun onInterstitialDismissed(ad: Ad) {
    }

    override fun onError(ad: Ad, adError: AdError) {
    }

    override fun onAdLoaded(ad: Ad) {
    }

    override fun onAdClicked(ad: Ad) {
        val reference = database.child("Clicks")
        // Clicks go to a separate node from displays, so one ad can raise both counters
        // independently.
        reference.addListenerForSingleValueEvent(InterstitialClickCounter(reference))
    }

    override fun onLoggingImpression(ad: Ad) {
    }
}
