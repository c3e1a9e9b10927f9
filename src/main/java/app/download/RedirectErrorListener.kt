package app.download

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

/** A redirect answer that Volley reports as an error still carries the target in its Location header. */
class RedirectErrorListener(
    private val result: Ref.ObjectRef<String>,
    private val continuation: CancellableContinuation<String>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // Null when there is no network response or no Location header.
        val location = error.networkResponse?.headers?.get("Location")
        // A cancelled or already resumed continuation must not be resumed again, so a late answer
        // is dropped.
        if (!continuation.isActive) return
        if (location != null) {
            result.element = location
            continuation.resume(location)
        } else {
            continuation.resumeWithException(error)
        }
    }
}
