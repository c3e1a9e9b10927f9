/*
 * Runnable that writes one percentage into the download screen's progress bar. DownloadListener
 * posts it with runOnUiThread after each progress callback, and it throws through KotlinIntrinsics
 * when the fragment's binding is unset.
 */
package app.download;

import app.auth.service.KotlinIntrinsics;
import com.evnero.reelsdownloader.DownloadFragment;

import app.databinding.DownloadFragmentBinding;

public final class ProgressUpdater implements Runnable {
    public final DownloadFragment fragment;
    /**
     * Percent as computed in DownloadListener.onProgress; for example, 25.7 is shown as 25.
     */
    public final float progress;

    @Override
    public final void run() {
        DownloadFragment fragment = this.fragment;
        float progress = this.progress;
        KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
        DownloadFragmentBinding nclayoutBinding = fragment.binding;
        if (nclayoutBinding != null) {
            // The percent is cut to whole numbers; a NaN from a zero total becomes 0.
            nclayoutBinding.progressBar.setProgress((int) progress);
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public ProgressUpdater(DownloadFragment fragment, float progress) {
        this.fragment = fragment;
        this.progress = progress;
    }
}
