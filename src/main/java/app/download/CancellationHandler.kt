package app.download

import com.evnero.reelsdownloader.DownloadFragment

/** Cancelling the fetch also cancels the short-link request in flight. */
class CancellationHandler(private val fragment: DownloadFragment) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // cause is not read, so the request is cancelled in every case.
        fragment.request.cancel()
    }
}
