/*
 * Logs fullscreen ad events under the fragment's fallbackKey tag and counts successful shows in
 * the "Displays" child of the given reference. On show, a one-shot FullscreenDisplayCounter reads
 * the count and writes back one more, and the fragment's unusedAdConfig is cleared. Dismissal and
 * failure to show only log.
 */
package app.download

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.database.DataSnapshot
import com.evnero.reelsdownloader.DownloadFragment
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.DatabaseError

class FullscreenAdListener(
    private val fragment: DownloadFragment,
    private val database: DatabaseReference
) : FullScreenContentCallback() {
    class FullscreenDisplayCounter(private val reference: DatabaseReference) : ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {}

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // When the node does not exist the count starts from 0, so the first display writes 1.
            val currentCount = if (dataSnapshot.exists()) dataSnapshot.value as Long else 0L
            reference.setValue(currentCount + 1L)
        }
    }

    override fun onAdDismissedFullScreenContent() {
        Log.d(fragment.fallbackKey, "Ad was dismissed.")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d(fragment.fallbackKey, "Ad failed to show.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d(fragment.fallbackKey, "Ad showed fullscreen content.")
        val reference = database.child("Displays")
        reference.addListenerForSingleValueEvent(FullscreenDisplayCounter(reference))
        // Cleared only on a successful show. A failure to show leaves the fragment's config in
        // place.
        fragment.unusedAdConfig = null
    }
}
