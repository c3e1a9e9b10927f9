/*
 * Locates the fragment container in a two-slot view array, where slot 0 is the root RelativeLayout
 * and slot 1 the container, and hands it to the parent. With nothing to bind, the dirty flag only
 * marks a pending pass: invalidateAll() sets it and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnero.reelsdownloader.R;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.fragmentContainerView, 1);
    }


    public FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root plus the one id in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] localBindings) {
        super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) localBindings[1]

        );
        ((android.widget.RelativeLayout) localBindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the library return this object when
        // asked for the root view's binding.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    /**
     * Marks the binding dirty with its single flag bit 0x1, then calls requestRebind().
     */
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
        // Clearing the flag makes hasPendingBindings() report false until the next
        // invalidateAll().
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
