package app.download

import com.evnero.reelsdownloader.DownloadFragment

/** Code 8: no page came back; the HUD is dismissed and the failure is shown and recorded. */
class FragmentRunnable(private val fragment: DownloadFragment, private val code: Int) : Runnable {
    /**
     * Passes code on unchanged; this class does not check its value.
     */
    override fun run() {
        DownloadTask(fragment, code).run()
        fragment.reportFailure()
    }
}
