package app.download

import com.evnero.reelsdownloader.DownloadFragment

/** A link whose page cannot be read here (a watch page, or none): dismiss the HUD and offer the private-video dialog with it. */
class FragmentUrlRunnable(private val fragment: DownloadFragment, private val url: String) : Runnable {
    override fun run() {
        // Always code 8 here, whatever caused it; the url goes on to the dialog.
        DownloadTask(fragment, 8).run()
        fragment.showPrivateVideoDialog(url)
    }
}
