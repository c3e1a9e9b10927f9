package app.download

import kotlinx.coroutines.CoroutineScope
import java.net.HttpURLConnection
import java.net.URL

/** Follows the link's redirects and gives the URL it ends on, or null when it cannot be reached. */
class FetchRedirectedUrl(private val url: String) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = true
        connection.connectTimeout = 10000
        // Reading the code sends the request and follows redirects, so url then holds the final
        // address.
        connection.responseCode
        connection.url.toString().also { connection.disconnect() }
    } catch (e: Exception) {
        null
    }
}
