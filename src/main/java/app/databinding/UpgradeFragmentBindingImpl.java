/*
 * Builds the upgrade screen binding from a 12-slot view array that holds one included upgrade
 * item. The constructor links that item as a child, and on a full refresh gives it a fixed
 * caption. Bit 0x2 marks the full refresh. invalidateAll() also refreshes the child,
 * hasPendingBindings() reports the child's state too, and executeBindings() always ends by
 * flushing the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnero.reelsdownloader.R;

public class UpgradeFragmentBindingImpl extends UpgradeFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts bindingIncludes;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // Slot 1, a LinearLayout inside the ScrollView root, hosts the single item include at slot
        // 2; the other views take slots 3 to 11 from viewIdMap.
        bindingIncludes = new ViewDataBinding.IncludedLayouts(12);
        bindingIncludes.setIncludes(1, new String[]{"item_upgrade"}, new int[]{2}, new int[]{R.layout.item_upgrade});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.crownImage1, 3);
        viewIdMap.put(R.id.upgradeTitle, 4);
        viewIdMap.put(R.id.select_package, 5);
        viewIdMap.put(R.id.radioLayout, 6);
        viewIdMap.put(R.id.upgradeRadioGroup, 7);
        viewIdMap.put(R.id.upgradeButton, 8);
        viewIdMap.put(R.id.recurrungText, 9);
        viewIdMap.put(R.id.terms_of_use, 10);
        viewIdMap.put(R.id.manage_subscription, 11);
    }


    public UpgradeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, bindingIncludes, viewIdMap));
    }

    private UpgradeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] localBindings) {
        // Arguments follow the parent's parameter order, so slot 3 becomes the crown image
        // argument and slot 2 the upgrade item.
        super(bindingComponent, root, 1
        , (android.widget.ImageView) localBindings[3]
        , (UpgradeItemBinding) localBindings[2]
        , (TextView) localBindings[11]
        , (LinearLayout) localBindings[6]
        , (TextView) localBindings[9]
        , (TextView) localBindings[5]
        , (TextView) localBindings[10]
        , (Button) localBindings[8]
        , (RadioGroup) localBindings[7]
        , (TextView) localBindings[4]

        );
        // Links the included item back to this binding as its containing binding.
        ViewDataBinding upgradeItem = this.upgradeItem;
        if(upgradeItem!=null) {
            setContainedBinding(upgradeItem);
        }
        ((android.widget.ScrollView) localBindings[0]).setTag(null);
        ((android.widget.LinearLayout) localBindings[1]).setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit executeBindings() checks to set the fixed caption.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind(), so its own bits are already set when
        // this binding's pass calls executeBindingsOn().
        upgradeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child's flags are read outside this object's lock.
        if (upgradeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so 0x2 & 0x2 is nonzero and the
        // caption is set. A later pass with flags 0 skips it but still flushes the child.
        if ((dirtyFlags & 0x2L) != 0) {
            upgradeItem.setText(("Remove all ads from the app"));
        }
        executeBindingsOn(upgradeItem);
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
