/*
 * Declares the web screen binding, which keeps the progress bar and web view as fields and
 * inflates its layout through DataBindingUtil. The constructor pairs parameters to fields by
 * assignment: progressBar becomes facebookProgressView and facebookWebview2 becomes
 * facebookWebview.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnero.reelsdownloader.R;

public abstract class FacebookWebViewBinding extends ViewDataBinding {

    public final ProgressBar facebookProgressView;
    public final WebView facebookWebview;

    public FacebookWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,ProgressBar progressBar, WebView facebookWebview2, TextView privateDownloadInstructions
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.facebookProgressView = progressBar;
        this.facebookWebview = facebookWebview2;
    }
    public static final int INITIAL_ID =0;

    /**
     * Returns the binding DataBindingUtil creates for the layout, cast to this type.
     */
    public static FacebookWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, root, attachToRoot);
    }

}
