/*
 * After billing setup succeeds, asks for subscription purchases and stores in shared preferences
 * whether any of them is in the purchased state.
 */
package app.download;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.evnero.reelsdownloader.MainActivity;

/**
 * Once billing connects, the user is pro exactly when a purchased subscription is found.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final MainActivity activity;

    public BillingConnectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // When setup fails, the stored pro flag is left as it was.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        activity.getBillingClient().queryPurchasesAsync(BillingClient.SkuType.SUBS, (queryResult, purchases) -> {
            // Example: a pending purchase plus a purchased one gives true. An empty list gives
            // false, which clears a pro flag stored earlier.
            boolean pro = false;
            for (Purchase purchase : purchases) {
                pro |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
            }
            activity.getSharedPref().setPro(pro);
        });
    }

    /**
     * A disconnect is ignored and no reconnect is attempted.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
