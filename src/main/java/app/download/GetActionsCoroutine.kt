/*
 * Turns a Facebook link into a fetched page. It rewrites mobile and reel links, resolves redirects
 * for non-reel links, and resolves fb.watch short links through a Volley request. It then fetches
 * the resulting document on the IO dispatcher. Intermediate state is kept on the DownloadFragment
 * in pendingUrl, queue, request and interpretationKey. Null is returned when no usable URL
 * remains, after handing finalUrl back to the fragment on the UI thread.
 */
package app.download

import android.os.Handler
import android.os.Looper
import app.ads.mediation.TypedDispatcher
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.evnero.reelsdownloader.DownloadFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

class GetActionsCoroutine(
    private val url: String,
    private val isReel: Boolean,
    private val fragment: DownloadFragment
) {
    suspend fun execute(coroutineScope: CoroutineScope): Any?  {
        var finalUrl = url
        if (url.startsWith("https://m.facebook.com")) {
            finalUrl = url.replace("https://m.facebook.com", "https://web.facebook.com")
        }
        if (finalUrl.contains("reel")) {
            val v = Regex("\\d+").find(finalUrl)!!.value.toLong() // Extract the numeric video id
            finalUrl = "https://web.facebook.com/watch/?v=$v"
        }

        // For reels, pendingUrl keeps whatever value the fragment already holds.
        if (!isReel) {
            fragment.pendingUrl = coroutineScope.async {
                withContext(Dispatchers.IO, FetchRedirectedUrl(finalUrl))
            }.await()

        }
        if (fragment.pendingUrl != null) {
            // fb.watch short links are resolved through Volley
            if (fragment.pendingUrl!!.startsWith("https://fb.watch/")) {
                fragment.pendingUrl = coroutineScope.async {
                    val requestUrl = fragment.pendingUrl!!
                    // Suspends until one of the Volley listeners resumes the continuation with the
                    // resolved URL or an error.
                    suspendCancellableCoroutine<String> { continuation ->
                        val context = fragment.requireContext()

                        // Same setup as Volley.newRequestQueue(context)
                        val network = BasicNetwork(HurlStack())
                        val cacheDirSupplier = TypedDispatcher(context.applicationContext)
                        val cache = DiskBasedCache(cacheDirSupplier)
                        val requestQueue = RequestQueue(cache, network)

                        // Stop any running dispatchers before starting new ones
                        // One cache dispatcher and one network dispatcher per slot in the array
                        // are started, matching the array's length.
                        requestQueue.start()

                        // The queue and request are stored on the fragment, so the cancellation
                        // handler and later code can reach them.
                        fragment.queue = requestQueue

                        // A single holder is shared by both listeners.
                        val success = Ref.ObjectRef<String>()

                        val onSuccess = RedirectResponseListener(success, continuation)

                        val onError = RedirectErrorListener(success, continuation)

                        // Specify the request object
                        fragment.request = RedirectRequest(requestUrl,
                            onSuccess,
                            onError)

                        // The timeout is 10000 ms, with 1 retry and a backoff multiplier of 1.0.
                        fragment.request.retryPolicy = DefaultRetryPolicy(10000, 1, 1.0f)

                        // Registered before the request is queued, so a cancellation at any later
                        // point reaches the handler.
                        continuation.invokeOnCancellation(CancellationHandler(fragment))

                        // Queue the query
                        try {
                            fragment.queue.add(fragment.request)
                        } catch(err: Exception) {
                            // The exception is rethrown by await, so it propagates out of execute.
                            continuation.resumeWithException(err)
                        }
                    }

                }.await()
                // Set only once the fb.watch link has been resolved through Volley.
                fragment.interpretationKey = "volley"
            }
        }

        val currentUrl = fragment.pendingUrl
        // This path is also taken when a link still points at a watch page. The fragment gets
        // finalUrl only while it has both a view pager and a view.
        if (currentUrl == null || currentUrl.contains("facebook.com/watch/")) {
            if (fragment.viewPager != null && fragment.view != null) {
                fragment.requireActivity().runOnUiThread(FragmentUrlRunnable(fragment, finalUrl))
            }
            return null
        }

        if (fragment.pendingUrl == null) {
            Handler(Looper.getMainLooper()).postDelayed(
                DownloadTask(fragment, 7),
                100
            )
            return null
        }

        // The document fetch runs on the IO dispatcher, and its result becomes the return value.
        return coroutineScope.async {
            withContext(Dispatchers.IO, FetchDocument(fragment.pendingUrl!!))
        }.await()

    }
}
