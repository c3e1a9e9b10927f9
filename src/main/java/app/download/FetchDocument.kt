package app.download

import kotlinx.coroutines.CoroutineScope
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/** Fetches the page at the URL; null when it cannot be had. */
class FetchDocument(private val url: String) : suspend (CoroutineScope) -> Document? {
    override suspend fun invoke(scope: CoroutineScope): Document? = try {
        // Ten-second timeout; any exception, an HTTP error status included, gives null.
        Jsoup.connect(url).timeout(10000).get()
    } catch (e: Exception) {
        null
    }
}
