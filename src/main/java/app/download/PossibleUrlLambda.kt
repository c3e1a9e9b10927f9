package app.download

import android.os.Handler
import android.os.Looper
import com.evnero.reelsdownloader.DownloadFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.jsoup.nodes.Document

class PossibleUrlLambda(
    private val fragment: DownloadFragment,
    private val url: String,
    private val retry: Boolean,
    private val referer: String
) {
    class FetchDocLambda(
        private val fragment: DownloadFragment,
        private val url: String,
        private val retry: Boolean
    ) {
        /**
         * The cast is unchecked, so FetchDocBlock must be a block that yields a Document or null.
         */
        @Suppress("UNCHECKED_CAST")
        suspend operator fun invoke(): Document? {
            return withContext(
                Dispatchers.IO,
                FetchDocBlock(url, retry, fragment, null) as suspend CoroutineScope.() -> Document?
            )
        }
    }

    /**
     * Fetches off the main thread, then posts the result handling to the main looper after 100 ms,
     * since the posted callbacks act on the fragment.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The fetch runs on Dispatchers.IO through FetchDocLambda. It is awaited at once, so the
        // async only moves the work into the given scope.
        val doc = scope.async { FetchDocLambda(fragment, url, retry)() }
        
        val document = doc.await()
        
        // A null document takes the FragmentRunnable path with code 8 instead of passing a null on
        // to PageParser.
        if (document == null) {
            Handler(Looper.getMainLooper()).postDelayed(FragmentRunnable(fragment, 8), 100L)
        } else {
            Handler(Looper.getMainLooper()).postDelayed(PageParser(fragment, referer, document), 100L)
        }
    }
}
