/*
 * Runnable that hides the web view's progress indicator and then asks the user, in an AlertDialog,
 * whether to download or watch the video at the given URL. The message shows the formatted size or
 * the size_not_found text. The three buttons hand the URL to DownloadDialogClickListener or
 * WatchDialogListener, or dismiss the dialog through the shared DismissListener. It changes views
 * and builds a dialog, so it has to run on the main thread, and it needs the fragment's binding to
 * be set.
 */
package app.download;

import app.auth.service.KotlinIntrinsics;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.evnero.reelsdownloader.R;

import app.databinding.FacebookWebViewBinding;

import java.util.Arrays;


public final class FileSizeDialog implements Runnable {
    public final WebViewFragment fragment;
    /**
     * Size in bytes as given by the caller; -1 means the size could not be found and selects the
     * size_not_found text.
     */
    public final int fileSize;
    public final String url;

    @Override
    public final void run() {
        WebViewFragment fb = this.fragment;
        int fileSize = this.fileSize;
        String url = this.url;
        FacebookWebViewBinding nclayoutBinding = fb.binding;
        if (nclayoutBinding != null) {
            nclayoutBinding.facebookProgressView.setVisibility(View.GONE);
            String sizeText = fileSize == -1 ? fb.getString(R.string.size_not_found) : FileSizeUtils.formatFileSize(fileSize);
            KotlinIntrinsics.checkNotNullExpressionValue(sizeText, "if (fileSize == -1) getS… formatFileSize(fileSize)");

            // Ask whether to download, watch or cancel
            FragmentActivity activity = fb.requireActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            String text = fb.getString(R.string.confirm_download);
            Object[] formatArgs = new Object[] { sizeText };
            builder.setTitle(text);
            // The title is the fixed confirm_download string, and the size text is placed into the
            // download_size_text format as its only argument.
            text = fb.getResources().getString(R.string.download_size_text, Arrays.copyOf(formatArgs, formatArgs.length));
            builder.setMessage(text);

            DownloadDialogClickListener downloadListener = new DownloadDialogClickListener(fb, url);
            builder.setPositiveButton(R.string.download, downloadListener);
            WatchDialogListener watchListener = new WatchDialogListener(fb, url);
            builder.setNegativeButton(R.string.watch, watchListener);
            DismissListener dismissListener = DismissListener.INSTANCE;
            builder.setNeutralButton(R.string.cancel, dismissListener);

            builder.create().show();
            return;
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public FileSizeDialog(WebViewFragment fragment, int fileSize, String url) {
        this.fragment = fragment;
        this.fileSize = fileSize;
        this.url = url;
    }
}
