package observer;

import androidx.lifecycle.Observer;

import app.download.WebViewFragment;

/**
 * Loads a link handed to the Facebook tab (a private video) in its web view.
 */
public final class PendingUrlObserver implements Observer<String> {
    public final WebViewFragment fragment;

    public PendingUrlObserver(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String url) {
        // Null values are skipped. Each non-null change loads again, even a repeat of the same
        // URL.
        if (url != null) {
            fragment.binding.facebookWebview.loadUrl(url);
        }
    }
}
