/*
 * Check-change listener tied to one SkuDetails: when its button becomes checked, it stores that
 * SKU in the fragment's selectedSkuDetails, which the purchase click handler reads.
 */
package purchases.upgrade;

import app.auth.service.KotlinIntrinsics;
import android.widget.CompoundButton;

import com.android.billingclient.api.SkuDetails;
import com.evnero.reelsdownloader.purchases.UpgradeFragment;


public final class SkuCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final UpgradeFragment fragment;
    public final SkuDetails skuDetails;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        UpgradeFragment fragment = this.fragment;
        SkuDetails skuDetails = this.skuDetails;
        int defaultResultCode = UpgradeFragment.defaultResultCode;
        KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
        KotlinIntrinsics.checkNotNullParameter(skuDetails, "$skuDetails");
        // Unchecking changes nothing, so the SKU of the last checked button stays selected.
        if (b == true) {
            fragment.selectedSkuDetails = skuDetails;
        }
    }

    /**
     * Pairs a fragment with the SKU that its button stands for.
     */
    public SkuCheckedListener(UpgradeFragment id, SkuDetails details) {
        fragment = id;
        skuDetails = details;
    }
}
