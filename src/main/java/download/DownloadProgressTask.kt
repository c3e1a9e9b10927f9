/*
 * Polls one download's row every 200 ms while the fragment stays added, and posts each UI step to
 * the activity's UI thread. The loop ends on success, on failure, or when no row is found.
 */
package download

import android.app.DownloadManager
import app.download.DownloadListener
import app.download.DownloadTask
import app.downloader.DownloadProgress
import com.evnero.reelsdownloader.DownloadFragment
import java.io.File

/**
 * Follows one DownloadManager request until it ends, posting progress; a finished video is merged
 * (DownloadTask kind 2), a finished file of the shared folder is the saved one, a failure runs
 * DownloadTask kind 1.
 */
class DownloadProgressTask(
    private val fragment: DownloadFragment,
    private val id: Long?,
    private val downloadManager: DownloadManager?,
    private val fromApi: Boolean,
    private val file: File,
    private val showDetails: Boolean
) : Runnable {
    override fun run() {
        val activity = fragment.requireActivity()
        // Kind 3 is posted once, before the first query.
        activity.runOnUiThread(DownloadTask(fragment, 3))
        while (fragment.isAdded) {
            // A null id or manager gives no cursor, which is handled as a failure below.
            val cursor = if (id == null) null else downloadManager?.query(DownloadManager.Query().setFilterById(id))
            // A missing row, such as an id the manager no longer holds, posts kind 1 and stops
            // polling.
            if (cursor == null || !cursor.moveToFirst()) {
                cursor?.close()
                activity.runOnUiThread(DownloadTask(fragment, 1))
                return
            }
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            val total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            val soFar = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            // The cursor is closed once the three values are read, before the status branches,
            // which may return.
            cursor.close()
            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    // Kind 6 is posted first. API downloads store the path as videoUrl and post
                    // kind 2. Other downloads store it as savedVideoPath and show the success
                    // state.
                    activity.runOnUiThread(DownloadTask(fragment, 6))
                    if (fromApi) {
                        fragment.videoUrl = file.absolutePath
                        activity.runOnUiThread(DownloadTask(fragment, 2))
                    } else {
                        fragment.savedVideoPath = file.absolutePath
                        activity.runOnUiThread { fragment.showSuccessState() }
                    }
                    return
                }
                DownloadManager.STATUS_FAILED -> {
                    activity.runOnUiThread(DownloadTask(fragment, 1))
                    return
                }
                else -> {
                    // Sizes above Int.MAX_VALUE wrap in toInt().
                    fragment.pendingCount = total.toInt()
                    // Unlike the other steps, progress is reported from this thread and not
                    // through runOnUiThread.
                    DownloadListener(fragment, 2).onProgress(DownloadProgress(soFar))
                }
            }
            // If the fragment is detached while it sleeps, the loop exits with no final UI step.
            Thread.sleep(200)
        }
    }
}
