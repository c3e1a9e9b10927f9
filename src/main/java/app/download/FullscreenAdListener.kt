package app.download

import android.util.Log
import app.auth.service.c4_2
import com.evnero.reelsdownloader.DownloadFragment
import c8.d_2
import c8.o_2
import c8.a_2

/**
 * Logs fullscreen ad events and counts each shown ad under "Displays".
 */
class FullscreenAdListener(
    private val fragment: DownloadFragment,
    private val database: d_2
) : s3.i_2() {
    class FullscreenDisplayCounter(private val reference: d_2) : o_2 {
        override fun a(databaseError: a_2) {}

        override fun b(dataSnapshot: c4_2) {
            // When a() is false the count starts from 0, so the first display writes 1.
            val currentCount = if (dataSnapshot.a()) dataSnapshot.c() as Long else 0L
            reference.e(currentCount + 1L)
        }
    }

    override fun a() {
        Log.d(fragment.fallbackKey, "Ad was dismissed.")
    }

    override fun b(adError: s3.a_2) {
        Log.d(fragment.fallbackKey, "Ad failed to show.")
    }

    override fun c() {
        Log.d(fragment.fallbackKey, "Ad showed fullscreen content.")
        val reference = database.b("Displays")
        reference.a(FullscreenDisplayCounter(reference))
        // Cleared once the ad is showing, so the same config is not reused.
        fragment.unusedAdConfig = null
    }
}
