/*
 * Binds one string to the text view of a single upgrade-sheet line. setText, or setVariable with
 * id 1, stores the string, raises flag 0x1 under the lock and requests a rebind. executeBindings
 * takes the flags and clears them, then writes the text when 0x1 or the initial 0x2 bit is set.
 * The constructor ends with invalidateAll, so the first pass writes the text even while it is
 * still null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnero.reelsdownloader.R;

/**
 * Binding of item_upgrade: one line of the upgrade sheet. Flag bits: 0x1 the text, 0x2 the
 * initial state.
 */
public class UpgradeItemBinding extends ViewDataBinding {

    public final TextView textView;
    public String text;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public UpgradeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private UpgradeItemBinding(DataBindingComponent bindingComponent, View root, Object[] localBindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) localBindings[0]).setTag(null);
        this.textView = (TextView) localBindings[1];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0x3 covers both bits: 0x1 after setText and 0x2 after invalidateAll, and either one
        // rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A value for id 1 that is not a String throws
        // ClassCastException.
        if (1 != variableId) {
            return false;
        }
        setText((String) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
