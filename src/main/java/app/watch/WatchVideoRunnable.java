package app.watch;

import android.content.Intent;
import android.net.Uri;

import app.download.WebViewFragment;

/**
 * Plays the video at the given address in whichever app the system picks for video.
 */
public final class WatchVideoRunnable implements Runnable {
    public final WebViewFragment fragment;
    public final String url;

    public WatchVideoRunnable(WebViewFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The url is parsed as given and not checked.
        intent.setDataAndType(Uri.parse(url), "video/*");
        fragment.startActivity(intent);
    }
}
