/*
 * Holds the folder screen views that code works with: a label, an empty-state layout, a progress
 * bar and a list. The static inflate() loads the screen layout through DataBindingUtil, which
 * returns the matching binding subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.evnero.reelsdownloader.R;

public abstract class DownloadFolderFragmentBinding extends ViewDataBinding {

    public final TextView downloadFolderText;
    public final LinearLayout emptyStateLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public DownloadFolderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,LottieAnimationView animationView, TextView downloadFolderText, TextView downloadFolderTitle, LinearLayout emptyStateLayout, ProgressBar progressBar, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.downloadFolderText = downloadFolderText;
        this.emptyStateLayout = emptyStateLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
    public static final int INITIAL_ID =0;

    /**
     * DataBindingUtil.inflate builds the view tree from the layout and returns the binding
     * registered for it. The caller's root and attachToRoot are passed straight through to decide
     * whether the tree is attached.
     */
    public static DownloadFolderFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_history, root, attachToRoot);
    }

}
