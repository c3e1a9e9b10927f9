package app.download;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.evnero.reelsdownloader.R;

import app.auth.service.KotlinIntrinsics;
import app.databinding.FacebookWebViewBinding;

import java.util.Arrays;

/**
 * Runnable that hides the loading view and asks whether to download, watch or cancel the video at
 * url.
 */
public final class FileSizeDialog implements Runnable {
    public final FacebookWebViewFragment fragment;
    public final int fileSize;
    public final String url;

    @Override
    public final void run() {
        FacebookWebViewFragment fb = this.fragment;
        int fileSize = this.fileSize;
        String url = this.url;
        FacebookWebViewBinding nclayoutBinding = fb.binding;
        if (nclayoutBinding != null) {
            nclayoutBinding.facebookProgressView.setVisibility(View.GONE);
            // A size of -1 means unknown and shows the "size not found" text; any other value is
            // formatted as a file size.
            String sizeText = fileSize == -1 ? fb.x(R.string.size_not_found) : FileSizeUtils.formatFileSize(fileSize);
            KotlinIntrinsics.checkNotNullExpressionValue(sizeText, "if (fileSize == -1) getS… formatFileSize(fileSize)");

            // Ask whether to download, watch or cancel
            FragmentActivity activity = fb.a0();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            String text = fb.x(R.string.confirm_download);
            Object[] formatArgs = new Object[] { sizeText };
            // The builder's parameters are set directly instead of through setter methods.
            builder.P.mTitle = text;
            // The size text fills the placeholder in the download-size message.
            text = fb.w().getString(R.string.download_size_text, Arrays.copyOf(formatArgs, formatArgs.length));
            builder.P.mMessage = text;

            DownloadDialogClickListener downloadListener = new DownloadDialogClickListener(fb, url);
            CharSequence buttonText = builder.P.mContext.getText(R.string.download);
            builder.P.mPositiveButtonText = buttonText;
            // The positive button downloads, the negative button watches, and the neutral button
            // only closes the dialog.
            builder.P.mPositiveButtonListener = downloadListener;
            WatchDialogListener watchListener = new WatchDialogListener(fb, url);
            buttonText = builder.P.mContext.getText(R.string.watch);
            builder.P.mNegativeButtonText = buttonText;
            builder.P.mNegativeButtonListener = watchListener;
            DismissListener dismissListener = DismissListener.INSTANCE;
            buttonText = builder.P.mContext.getText(R.string.cancel);
            builder.P.mNeutralButtonText = buttonText;
            builder.P.mNeutralButtonListener = dismissListener;

            builder.create().show();
            return;
        } else {
            // If the binding is not set, nothing is shown and an uninitialized-property exception
            // is thrown.
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public FileSizeDialog(FacebookWebViewFragment fragment, int fileSize, String url) {
        this.fragment = fragment;
        this.fileSize = fileSize;
        this.url = url;
    }
}
