/*
 * Pre-fills the download screen from the clipboard when its window first gains focus. It only acts
 * if the fragment's view exists and the check has not run yet. The clipboard's first item is used
 * if it contains "facebook" or "fb" (case-sensitive), is a valid URL and differs from the last
 * link. That link is written into the link field and fetchVideoInfo is triggered.
 */
package app.download

import android.content.ClipboardManager
import android.content.Context
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import com.evnero.reelsdownloader.DownloadFragment

class ClipboardWatcher(@JvmField val fragment: DownloadFragment) :
    ViewTreeObserver.OnWindowFocusChangeListener {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus && !fragment.hasCompletedCheck && fragment.view != null) {
            // Set before reading the clipboard, so later focus changes skip the whole check until
            // the fragment clears the flag.
            fragment.hasCompletedCheck = true
            (fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .primaryClip
                ?.getItemAt(
                    0
                )
                ?.text
                ?.toString()
                ?.let { link ->
                    val isFacebookLink =
                        link.contains("facebook", ignoreCase = false) || link.contains(
                            "fb",
                            ignoreCase = false
                        )
                    if (isFacebookLink && URLUtil.isValidUrl(link) && fragment.lastLink != link) {
                        fragment.lastLink = link
                        fragment.binding.reelsLinkEditText.setText(link)
                        fragment.fetchVideoInfo()
                    }
                }
        }
    }
}
