/*
 * Maps the tab strip, pager and ad view ids to slots 1 to 3 of a four-slot array, casts each slot
 * into the parent constructor, and clears the root LinearLayout's tag. No variables exist, so the
 * single dirty bit only tracks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnero.reelsdownloader.R;

public class TabbedMainBindingImpl extends TabbedMainBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new android.util.SparseIntArray();
        // These slot numbers decide the casts in the private constructor: slot 1 becomes the
        // TabLayout, 2 the ViewPager and 3 the AdView. Changing one side without the other would
        // cast the wrong view.
        viewIdMap.put(R.id.tbLayout, 1);
        viewIdMap.put(R.id.vwPager, 2);
        viewIdMap.put(R.id.adView, 3);
    }


    public TabbedMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TabbedMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] localBindings) {
        super(bindingComponent, root, 0
        , (com.google.android.gms.ads.AdView) localBindings[3]
        , (com.google.android.material.tabs.TabLayout) localBindings[1]
        , (androidx.viewpager.widget.ViewPager) localBindings[2]

        );
        ((android.widget.LinearLayout) localBindings[0]).setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one bit used as the initial-state mark, then calls requestRebind().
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
        // Any id yields false, since no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
