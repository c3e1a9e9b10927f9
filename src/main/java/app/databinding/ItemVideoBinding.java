/*
 * Looks up the five child views of a saved-video row once and exposes them as final fields. No
 * state is ever dirty: invalidateAll and executeBindings do nothing, hasPendingBindings returns
 * false and setVariable rejects every id. Text, images and click handling must therefore be set
 * directly on these fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnero.reelsdownloader.R;

/**
 * Binding of item_video, one saved video in the history list. It has no variables: the adapter
 * fills the views.
 */
public class ItemVideoBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 5 are used
     * and slot 0 is not read by this class.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.thumbnailImageView, 1);
        viewIdMap.put(R.id.titleTextView, 2);
        viewIdMap.put(R.id.durationTextView, 3);
        viewIdMap.put(R.id.dateTextView, 4);
        viewIdMap.put(R.id.deleteButton, 5);
    }

    public final ImageView thumbnailImageView;
    public final TextView titleTextView;
    public final TextView durationTextView;
    public final TextView dateTextView;
    public final ImageButton deleteButton;

    public ItemVideoBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are needed so that the highest index in viewIdMap, 5, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ItemVideoBinding(DataBindingComponent bindingComponent, View root, Object[] localBindings) {
        super(bindingComponent, root, 0);
        // The root's tag is cleared first, then the root is tagged with this binding under
        // R.id.dataBinding so the view can be mapped back to it.
        root.setTag(null);
        this.thumbnailImageView = (ImageView) localBindings[1];
        this.titleTextView = (TextView) localBindings[2];
        this.durationTextView = (TextView) localBindings[3];
        this.dateTextView = (TextView) localBindings[4];
        this.deleteButton = (ImageButton) localBindings[5];
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
