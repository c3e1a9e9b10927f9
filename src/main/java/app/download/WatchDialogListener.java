/*
 * Dialog button handler that closes the dialog and then posts a WatchVideoRunnable for the stored
 * URL to the fragment's activity main thread; FileSizeDialog uses it for its watch button.
 */
package app.download;

import android.content.DialogInterface;

import app.watch.WatchVideoRunnable;

public final class WatchDialogListener implements DialogInterface.OnClickListener {
    public final WebViewFragment fragment;
    public final String url;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        WebViewFragment fb = this.fragment;
        String url = this.url;
        dialog.dismiss();
        fb.requireActivity().runOnUiThread((Runnable) new WatchVideoRunnable(fb, url));
    }

    public WatchDialogListener(WebViewFragment fb, String url) {
        this.fragment = fb;
        this.url = url;
    }
}
