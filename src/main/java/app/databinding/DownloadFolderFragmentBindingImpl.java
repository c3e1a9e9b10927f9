/*
 * Locates the folder screen's views in the inflated tree and hands them to the parent constructor;
 * there are no variables to bind. viewIdMap gives each view id a slot in the array that
 * mapBindings returns, with slot 0 being the root, and the private constructor casts each slot to
 * its view type. The dirty flag only records whether a pass is pending, and executeBindings() just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evnero.reelsdownloader.R;

public class DownloadFolderFragmentBindingImpl extends DownloadFolderFragmentBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.downloadFolderTitle, 1);
        viewIdMap.put(R.id.downloadFolderText, 2);
        viewIdMap.put(R.id.progressBar, 3);
        viewIdMap.put(R.id.recyclerView, 4);
        viewIdMap.put(R.id.emptyStateLayout, 5);
        viewIdMap.put(R.id.animationView, 6);
    }


    public DownloadFolderFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 7 must be at least one more than the highest slot in viewIdMap, here 6, so
        // every mapped view has a place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private DownloadFolderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] localBindings) {
        super(bindingComponent, root, 0
        , (LottieAnimationView) localBindings[6]
        , (TextView) localBindings[2]
        , (TextView) localBindings[1]
        , (LinearLayout) localBindings[5]
        , (ProgressBar) localBindings[3]
        , (RecyclerView) localBindings[4]

        );
        ((android.widget.RelativeLayout) localBindings[0]).setTag(null);
        // The root sits in slot 0 as a RelativeLayout; after its tag is cleared, the binding
        // itself is stored on it under R.id.dataBinding.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
