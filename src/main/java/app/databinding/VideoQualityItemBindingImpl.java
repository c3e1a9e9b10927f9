/*
 * Fills a four-slot view array by id, with slot 0 as the ConstraintLayout root, and passes the
 * button and two texts to the parent in its parameter order. No variables are bound, so the single
 * dirty bit only tracks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evnero.reelsdownloader.R;

public class VideoQualityItemBindingImpl extends VideoQualityItemBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.qualityName, 1);
        viewIdMap.put(R.id.videoSize, 2);
        viewIdMap.put(R.id.downloadButton, 3);
    }


    public VideoQualityItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private VideoQualityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] localBindings) {
        // The parameter order is button, name, size, so slots 3, 1 and 2 are passed in that order
        // to match viewIdMap.
        super(bindingComponent, root, 0
        , (MaterialButton) localBindings[3]
        , (TextView) localBindings[1]
        , (TextView) localBindings[2]

        );
        ((androidx.constraintlayout.widget.ConstraintLayout) localBindings[0]).setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 keeps hasPendingBindings() true until executeBindings() clears the flag.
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
        // Returns false for every id, since there are no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
