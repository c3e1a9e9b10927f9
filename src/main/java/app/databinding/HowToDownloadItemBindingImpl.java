/*
 * Binds three values to one row's views: a step number, an icon and a title. Each setter stores
 * its value, sets its flag bit under the object's lock, notifies its property id and asks for a
 * rebind. executeBindings then takes the flags and clears them in one step, and writes only the
 * views whose bit is set, or all of them when the initial-state bit 0x8 is set. The constructor
 * ends with invalidateAll, so the first pass writes all three views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnero.reelsdownloader.R;

/**
 * Binding of item_how_to_download. Flag bits: 0x1 the step number, 0x2 the icon, 0x4 the title,
 * 0x8 the initial state.
 */
public class HowToDownloadItemBindingImpl extends HowToDownloadItemBinding {

    public final ImageView iconView;

    public long dirtyFlags = -1L;

    public HowToDownloadItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots located by binding tags: the root, the number, the icon and the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private HowToDownloadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] localBindings) {
        // Slots 1 and 3 are the number and title views, which the base class holds; slot 2, the
        // icon, is kept here. The tags that mapBindings read are then cleared.
        super(bindingComponent, root, 0, (TextView) localBindings[1], (TextView) localBindings[3]);
        ((LinearLayout) localBindings[0]).setTag(null);
        this.stepNumberView.setTag(null);
        this.iconView = (ImageView) localBindings[2];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        // Registers this binding on the root so the view can be mapped back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending field bits are replaced by 0x8. Each mask
            // in executeBindings includes 0x8, so the full rebind still writes those views.
            dirtyFlags = 0x8L;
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets its bit for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after only setIcon the flags are 0x2. Here 0x2 & 0x9 and 0x2 & 0xc are 0 but
        // 0x2 & 0xa is not, so only the icon is written.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.stepNumberView, stepNumber);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.iconView.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public void setStepNumber(String stepNumber) {
        this.stepNumber = stepNumber;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2, 3 and 4 are the step number, title and icon, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            setStepNumber((String) variable);
        } else if (3 == variableId) {
            setTitle((String) variable);
        } else if (4 == variableId) {
            setIcon((Drawable) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
