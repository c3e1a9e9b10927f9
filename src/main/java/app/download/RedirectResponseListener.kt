/*
 * Stores the resolved URL in the shared reference and resumes the waiting coroutine with it, but
 * only while the continuation is still active.
 */
package app.download

import com.android.volley.Response
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class RedirectResponseListener(
    private val result: Ref.ObjectRef<String>,
    private val continuation: CancellableContinuation<String>
) : Response.Listener<String> {
    override fun onResponse(response: String) {
        result.element = response
        if (continuation.isActive) continuation.resume(response)
    }
}
