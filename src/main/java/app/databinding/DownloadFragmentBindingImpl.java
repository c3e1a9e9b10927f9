/*
 * Builds the download screen binding from a 31-slot view array and wires five child bindings into
 * it: three step items and two action buttons. A full refresh sets bit 0x10, and executeBindings()
 * then writes fixed step numbers, titles, captions and icons into the children. Every pass also
 * flushes each child through executeBindingsOn(). invalidateAll() and hasPendingBindings() cascade
 * to the children, so the screen counts as pending while any child still is. The constructor
 * assigns every child, including pasteStep, before its final invalidateAll() call, which
 * dereferences them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.adprogressbarlib.AdCircleProgress;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnero.reelsdownloader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DownloadFragmentBindingImpl extends DownloadFragmentBinding {

    /**
     * Tells mapBindings which slots hold included layouts. Slot 1 hosts three step items at slots
     * 5, 6 and 7, and slot 2 hosts two button items at slots 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts bindingIncludes;
    /**
     * Maps the remaining view ids to slots 8 through 30; slots 0 to 7 are the root, the two host
     * layouts and the five includes.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * The third step item, from slot 7, is kept only in this subclass; the other two steps are
     * parent fields.
     */
    public final HowToDownloadItemBinding pasteStep;

    /**
     * Starts at -1 so every bit is set before invalidateAll() narrows it to 0x10.
     */
    public long dirtyFlags = -1L;

    static {
        bindingIncludes = new ViewDataBinding.IncludedLayouts(31);
        bindingIncludes.setIncludes(1, new String[]{"item_how_to_download", "item_how_to_download", "item_how_to_download"}, new int[]{5, 6, 7}, new int[]{R.layout.item_how_to_download, R.layout.item_how_to_download, R.layout.item_how_to_download});
        bindingIncludes.setIncludes(2, new String[]{"item_button_action", "item_button_action"}, new int[]{3, 4}, new int[]{R.layout.item_button_action, R.layout.item_button_action});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.text_input_layout, 8);
        viewIdMap.put(R.id.reels_link_editText, 9);
        viewIdMap.put(R.id.pasteButton, 10);
        viewIdMap.put(R.id.downloadButton, 11);
        viewIdMap.put(R.id.nestedScrollView, 12);
        viewIdMap.put(R.id.native_banner_ad_container, 13);
        viewIdMap.put(R.id.videoFoundLayout, 14);
        viewIdMap.put(R.id.infoLayout, 15);
        viewIdMap.put(R.id.thumbnailLayout, 16);
        viewIdMap.put(R.id.thumbnail, 17);
        viewIdMap.put(R.id.timeDuration, 18);
        viewIdMap.put(R.id.black_overlay, 19);
        viewIdMap.put(R.id.pgb_progress, 20);
        viewIdMap.put(R.id.processingTextView, 21);
        viewIdMap.put(R.id.profile_image, 22);
        viewIdMap.put(R.id.ownerName, 23);
        viewIdMap.put(R.id.textDesc, 24);
        viewIdMap.put(R.id.availableQualitiesText, 25);
        viewIdMap.put(R.id.downloadButtonRecyclerView, 26);
        viewIdMap.put(R.id.videoNotFoundLayout, 27);
        viewIdMap.put(R.id.animationView, 28);
        viewIdMap.put(R.id.downloadFailedLayout, 29);
        viewIdMap.put(R.id.animationViewDownloadFailed, 30);
    }


    public DownloadFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is one more than the highest slot used, 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, bindingIncludes, viewIdMap));
    }

    private DownloadFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] localBindings) {
        // Slots are cast in the order of the parent's parameter list, so those parameters and
        // these indices must change together. For instance, slot 5 feeds openReelsStep and slot 6
        // copyLinkStep.
        super(bindingComponent, root, 4
        , (LottieAnimationView) localBindings[28]
        , (LottieAnimationView) localBindings[30]
        , (TextView) localBindings[25]
        , (RelativeLayout) localBindings[19]
        , (MaterialButton) localBindings[11]
        , (RecyclerView) localBindings[26]
        , (LinearLayout) localBindings[29]
        , (HowToDownloadItemBinding) localBindings[5]
        , (LinearLayout) localBindings[1]
        , (LinearLayout) localBindings[15]
        , (NativeAdLayout) localBindings[13]
        , (NestedScrollView) localBindings[12]
        , (TextView) localBindings[23]
        , (MaterialButton) localBindings[10]
        , (AdCircleProgress) localBindings[20]
        , (TextView) localBindings[21]
        , (CircleImageView) localBindings[22]
        , (TextInputEditText) localBindings[9]
        , (HowToDownloadItemBinding) localBindings[6]
        , (ButtonActionBinding) localBindings[4]
        , (LinearLayout) localBindings[2]
        , (TextView) localBindings[24]
        , (TextInputLayout) localBindings[8]
        , (ImageView) localBindings[17]
        , (RelativeLayout) localBindings[16]
        , (TextView) localBindings[18]
        , (LinearLayout) localBindings[14]
        , (LinearLayout) localBindings[27]
        , (ButtonActionBinding) localBindings[3]

        );
        // Each child binding gets this binding as its containing binding. The null checks
        // guard against includes that are absent from the layout.
        ViewDataBinding openReelsStep = this.openReelsStep;
        if(openReelsStep!=null) {
            setContainedBinding(openReelsStep);
        }
        this.contentLayout.setTag(null);
        ((android.widget.LinearLayout) localBindings[0]).setTag(null);
        // Assigned here because the parent constructor has no parameter for this child; slot 7
        // comes from bindingIncludes.
        this.pasteStep = (HowToDownloadItemBinding) localBindings[7];
        ViewDataBinding pasteStep = this.pasteStep;
        if(pasteStep!=null) {
            setContainedBinding(pasteStep);
        }
        ViewDataBinding copyLinkStep = this.copyLinkStep;
        if(copyLinkStep!=null) {
            setContainedBinding(copyLinkStep);
        }
        ViewDataBinding shareAction = this.shareAction;
        if(shareAction!=null) {
            setContainedBinding(shareAction);
        }
        this.shareActionContainer.setTag(null);
        ViewDataBinding watchAction = this.watchAction;
        if(watchAction!=null) {
            setContainedBinding(watchAction);
        }
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the only bit that executeBindings() tests, so after invalidateAll() the
            // constant texts and icons are applied once.
            dirtyFlags = 0x10L;
        }
        // Each child gets its own full refresh, and those dirty bits are applied when
        // executeBindings() calls executeBindingsOn() for it.
        watchAction.invalidateAll();
        shareAction.invalidateAll();
        openReelsStep.invalidateAll();
        copyLinkStep.invalidateAll();
        pasteStep.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked outside this object's lock; each one checks its own flag.
        if (watchAction.hasPendingBindings()) {
            return true;
        }
        if (shareAction.hasPendingBindings()) {
            return true;
        }
        if (openReelsStep.hasPendingBindings()) {
            return true;
        }
        if (copyLinkStep.hasPendingBindings()) {
            return true;
        }
        if (pasteStep.hasPendingBindings()) {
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
        // Only invalidateAll() sets 0x10, so these constant values are written on the first pass
        // and on later full refreshes, not on passes caused only by child changes.
        if ((dirtyFlags & 0x10L) != 0) {
            openReelsStep.setStepNumber(("1"));
            // Each drawable is loaded from the root view's context through AppCompatResources,
            // which also handles vector drawables on older platform levels.
            openReelsStep.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.open_reels));
            openReelsStep.setTitle(("Open Facebook Reels"));
            pasteStep.setStepNumber(("3"));
            pasteStep.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.paste));
            pasteStep.setTitle(("Paste the link and download"));
            copyLinkStep.setStepNumber(("2"));
            copyLinkStep.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.copy_link));
            copyLinkStep.setTitle(("Copy Video Link"));
            // A button child's setter ORs its own dirty bit and requests a rebind, as
            // ButtonActionBindingImpl.setText does, and the executeBindingsOn() calls below apply
            // it in this same pass.
            shareAction.setText(("Share"));
            shareAction.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_share));
            watchAction.setText(("Watch"));
            watchAction.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_watch));
        }
        // Runs after the setters above, so the values they just stored reach the child views
        // within this pass.
        executeBindingsOn(watchAction);
        executeBindingsOn(shareAction);
        executeBindingsOn(openReelsStep);
        executeBindingsOn(copyLinkStep);
        executeBindingsOn(pasteStep);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist on this screen, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
