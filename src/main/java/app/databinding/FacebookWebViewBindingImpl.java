/*
 * Finds the web screen's three views by id in a four-slot array and passes them to the parent;
 * slot 0 is the root RelativeLayout. No values are bound, so the dirty flag only records that a
 * pass is pending, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnero.reelsdownloader.R;

public class FacebookWebViewBindingImpl extends FacebookWebViewBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // These slot numbers must match the casts in the private constructor: slot 2 is the
        // WebView and slot 3 the progress bar.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.privateDownloadInstructions, 1);
        viewIdMap.put(R.id.facebookWebview, 2);
        viewIdMap.put(R.id.facebookProgressView, 3);
    }


    public FacebookWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FacebookWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] localBindings) {
        super(bindingComponent, root, 0
        , (ProgressBar) localBindings[3]
        , (WebView) localBindings[2]
        , (TextView) localBindings[1]

        );
        ((android.widget.RelativeLayout) localBindings[0]).setTag(null);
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
        // Always false, because no binding variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
