/*
 * Key listener that lets the Back key step back through a WebView's history before the screen
 * itself handles Back.
 */
package app.download;

import app.auth.service.KotlinIntrinsics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;


public final class WebViewBackListener implements View.OnKeyListener {
    public final WebView webView;

    @Override
    public final boolean onKey(View view, int i, KeyEvent event) {
        WebView this_apply = this.webView;
        KotlinIntrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // Back key press navigates back inside the web view when possible
        if (event.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK && this_apply.canGoBack()) {
            this_apply.goBack();
            return true;
        }
        return false;
    }

    public WebViewBackListener(WebView webView) {
        this.webView = webView;
    }
}
