package app.download

import com.evnero.reelsdownloader.DownloadFragment
import kotlinx.coroutines.CoroutineScope
import org.jsoup.nodes.Document

/** Fetches the page to be parsed; with retry set, a failed fetch is tried once more. */
class FetchDocBlock(
    private val url: String,
    private val retry: Boolean,
    private val fragment: DownloadFragment,
    private val referer: String?
) : suspend (CoroutineScope) -> Document? {
    override suspend fun invoke(scope: CoroutineScope): Document? =
        FetchDocument(url)(scope) ?: if (retry) FetchDocument(url)(scope) else null
}
