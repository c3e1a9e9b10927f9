/*
 * Shows a pre-fetch step on the UI thread, then fetches the content length of url. It then shows a
 * FileSizeDialog on the UI thread with that size and url.
 */
package app.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.net.URL

class DownloadConfirmationCoroutine(
    private val fragment: WebViewFragment,
    private val url: String
) {

    suspend fun execute(coroutineScope: CoroutineScope) {
        fragment.requireActivity().runOnUiThread(PreFetchStep(fragment))

        // The result is awaited at once, so execute suspends until the size is known, before the
        // dialog is posted.
        val fileSize = coroutineScope.async{
            FileSizeUtils.fetchContentLength(URL(url))
        }.await()

        fragment.requireActivity().runOnUiThread(FileSizeDialog(fragment,fileSize,url))
    }
}
