/*
 * Binds one icon and one caption to an ImageButton and a TextView taken by index from the inflated
 * tree. Each setter stores its value, ORs a bit into dirtyFlags under the object lock, and
 * requests a rebind. executeBindings() later copies and clears the flags, then updates only the
 * views whose bits are set. Bit 0x1 stands for the icon, 0x2 for the text, and 0x4 for a full
 * refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnero.reelsdownloader.R;

public class ButtonActionBindingImpl extends ButtonActionBinding {

    public final ImageButton actionButton;
    public final TextView actionText;

    /**
     * Starts at -1 with every bit set, until the constructor's invalidateAll() replaces it with
     * 0x4.
     */
    public long dirtyFlags = -1L;

    public ButtonActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a three-slot array: index 0 is the root layout, 1 the button and 2
        // the text view, which is the order the private constructor casts by.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ButtonActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] localBindings) {
        super(bindingComponent, root, 0
        , (LinearLayout) localBindings[0]

        );
        ((android.widget.LinearLayout) localBindings[0]).setTag(null);
        this.actionButton = (ImageButton) localBindings[1];
        this.actionButton.setTag(null);
        this.actionText = (TextView) localBindings[2];
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The initial bit 0x4 falls in both masks used by executeBindings(), so the icon and
            // text are both applied on the first pass.
            dirtyFlags = 0x4L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable icon = this.icon;
        String text = this.text;
        long dirtyFlagsOrSkipBindings = dirtyFlags & 0x6L;
        // Example: after setIcon alone the flags are 0x1. Then 0x1 & 0x5 is nonzero and 0x1 & 0x6
        // is zero, so only the image is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setImageDrawable(icon);
        }
        if ((dirtyFlagsOrSkipBindings) != 0) {
            TextViewBindingAdapter.setText(this.actionText, text);
        }
    }

    @Override
    public void setText(String arg) {
        this.text = arg;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // The argument passed to notifyPropertyChanged() is 1 here and 4 in setIcon.
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setIcon(Drawable arg) {
        this.icon = arg;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setText((String) variable);
        } else if (4 == variableId) {
            setIcon((Drawable) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
